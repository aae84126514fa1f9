package app.core;

/** A predicate picked by kind. */
public final class IndexedPredicate implements Action {
    public final int kind;

    public IndexedPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        throw new IllegalStateException("Predicate of kind " + kind + " not known yet");
    }
}
