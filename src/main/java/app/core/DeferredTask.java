package app.core;

/** Work a fragment runs once, just before it is attached to its activity. */
public abstract class DeferredTask implements Runnable {
}
