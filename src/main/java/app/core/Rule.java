package app.core;

/** A format directive chosen by kind; what each kind writes is not known yet. */
public final class Rule {
    public final int kind;

    public Rule(int kind) {
        this.kind = kind;
    }
}
