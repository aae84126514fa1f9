package app.core;

/** Reports the types the save system and preference stores meet; the registry hands out one. */
public final class Logger3 {
    /** The built-in item with this sub id: type 6, which the save system tracks but does not store. */
    public ComponentInfo describe(int subId) {
        ItemKey key = new ItemKey(subId, 6);
        return () -> key;
    }
}
