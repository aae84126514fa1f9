package app.core;

/** A service the registry hands out; ServiceProvider resolves it from its owner's scope. */
public interface BackgroundExecutor {
}
