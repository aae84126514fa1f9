package app.core;

/** Builds the item a PendingRequest stands for. */
public final class ItemFactory {
    /** Builds the item of the given type; no caller shows how it is built yet. */
    public static BuiltItem create(ItemFactory factory, String type, int flags, SuspendBlock block, RequestCallback callback, int mask) {
        throw new IllegalStateException("ItemFactory.create not known yet");
    }

    /** The modifier of a survey page of count slots (its options and one more). */
    public static FlowResult create(int count, Composer composer, int changed) {
        throw new IllegalStateException("ItemFactory.create(count) not known yet");
    }
}
