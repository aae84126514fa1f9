package app.core;

/** A format step that wraps another step. */
public final class ParentMutation {
    public final Mutation mutation;

    public ParentMutation(Mutation mutation) {
        this.mutation = mutation;
    }
}
