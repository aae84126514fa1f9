package app.core;

/** A format directive chosen by kind (ObjectFactory 17); nothing formats with it, so it only keeps its kind. */
public final class Rule {
    public final int kind;

    public Rule(int kind) {
        this.kind = kind;
    }
}
