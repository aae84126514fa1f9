package app.core;

/** An owner of a lifecycle and a coroutine scope that a home-screen tool runs in. */
public interface HasLifecycleAndScope {
}
