package app.core;

/** Removes items; the answer is true when removed, or COROUTINE_SUSPENDED when it waits, resuming continuation. */
public interface ItemRemover {
    Object removeItem(RemovableItem item, Object continuation);
}
