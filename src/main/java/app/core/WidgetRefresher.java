package app.core;

/** Refreshes the placed widgets. */
public interface WidgetRefresher {
    void refreshWidgets();
}
