package app.core;

/** The lifecycle of the screen a player overlay is shown on. */
public final class ScreenLifecycle {
}
