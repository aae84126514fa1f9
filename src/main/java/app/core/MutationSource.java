package app.core;

/** A format directive chosen by kind; what each kind writes is not known yet. */
public final class MutationSource {
    public final int kind;

    public MutationSource(int kind) {
        this.kind = kind;
    }
}
