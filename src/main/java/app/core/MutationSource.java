package app.core;

/** A format directive chosen by kind; nothing reads more of it than its kind. */
public final class MutationSource {
    public final int kind;

    public MutationSource(int kind) {
        this.kind = kind;
    }
}
