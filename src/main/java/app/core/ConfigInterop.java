package app.core;

/** What the remote config component offers to other components. */
public interface ConfigInterop {
}
