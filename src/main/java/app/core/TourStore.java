package app.core;

/**
 * A binding of ServiceRegistry (WorkerSlot 4); nothing in the tree uses its members, so it holds
 * none.
 */
public final class TourStore {
}
