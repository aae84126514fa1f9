package app.core;

/** A coroutine scope (see {@link CoroutineScope3}) under the name its callers use. */
public interface FlowScope extends CoroutineScope3 {
}
