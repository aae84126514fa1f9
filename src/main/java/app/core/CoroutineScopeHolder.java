package app.core;

/** A coroutine scope (see {@link CoroutineScope3}) under the name its callers use. */
public interface CoroutineScopeHolder extends CoroutineScope3 {
}
