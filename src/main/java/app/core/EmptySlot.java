package app.core;

/**
 * What a composer's slot holds before anything is remembered in it. INSTANCE, EMPTY and VALUE are
 * the one marker under the names callers use.
 */
public final class EmptySlot extends SubscriptionState implements EmptySlotMarker {
    public static final EmptySlot INSTANCE = new EmptySlot();
    public static final EmptySlot EMPTY = INSTANCE;
    public static final EmptySlot VALUE = INSTANCE;

    private EmptySlot() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
