package app.core;

/** A sink whose work runs in the given coroutine scope. */
public final class ScopedSink implements Sink {
    public final CoroutineScope3 scope;

    public ScopedSink(CoroutineScope3 scope) {
        this.scope = scope;
    }
}
