package app.core;

/** Helpers for a notification panel's selection. */
public final class SelectionUtils {
    private SelectionUtils() {
    }

    /** Whether the selection names no app, so the panel shows its default group. */
    public static boolean isDefault(NotificationPanel.Selection selection) {
        return selection == null || selection.editDialog == null;
    }
}
