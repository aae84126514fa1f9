package app.core;

/** A coroutine scope under the name its users cast to (see {@link CoroutineScope3}). */
public interface ScopeOwner extends CoroutineScope3 {
}
