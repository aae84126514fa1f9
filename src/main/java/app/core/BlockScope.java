package app.core;

/** A coroutine scope (see {@link CoroutineScope3}) as the app's blocks cast their receiver to it. */
public interface BlockScope extends CoroutineScope3 {
}
