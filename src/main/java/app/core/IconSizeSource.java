package app.core;

/**
 * Re-reads the stored icon sizes. Each call takes the caller's continuation and returns
 * COROUTINE_SUSPENDED when it has to wait, as a suspend function compiled to Java does.
 */
public interface IconSizeSource {
    /** Refreshes the icon size of the current screen. */
    Object refresh(Continuation completion);

    /** Refreshes the icon sizes of every screen. */
    Object refreshAll(Continuation completion);
}
