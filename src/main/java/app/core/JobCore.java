package app.core;

/** A started piece of work whose result a coroutine can wait for. */
public interface JobCore {
    /** Suspending: the work's result, or COROUTINE_SUSPENDED. */
    Object awaitValue(Object continuation);
}
