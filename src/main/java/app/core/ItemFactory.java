package app.core;

/** Builds the item a PendingRequest stands for. */
public final class ItemFactory {
    /**
     * Builds the item of the given type. No code gives an item a category of its own, so it has
     * none and the request falls back to its share target.
     */
    public static BuiltItem create(ItemFactory factory, String type, int flags, SuspendBlock block, RequestCallback callback, int mask) {
        return new BuiltItem(null);
    }

    /** The modifier of a survey page of count slots (its options and one more); the page sets none of its own. */
    public static FlowResult create(int count, Composer composer, int changed) {
        return EmptyModifier.INSTANCE;
    }
}
