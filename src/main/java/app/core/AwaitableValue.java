package app.core;

/** A value computed elsewhere that a coroutine can wait for. */
public interface AwaitableValue {
    /** Suspending: the value, or COROUTINE_SUSPENDED. */
    Object await(Object continuation);
}
