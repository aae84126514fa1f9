package app.core;

/** Asked while a widget is being added. */
public interface WidgetAddCallback {
    /** Whether a widget whose configuration was not confirmed is still added. */
    boolean shouldAddUnconfigured();

    /** Whether the place the widget goes to can still take it. */
    boolean isReady();
}
