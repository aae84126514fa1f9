package app.core;

/** One format step that wraps a single directive. */
public final class Mutation {
    public final Object directive;

    public Mutation(Object directive) {
        this.directive = directive;
    }
}
