package app.core;

/** Registers a listener with the component that the provider hands out. */
public interface DependencyHandler {
    void registerListener(DependencyProvider provider);
}
