package app.core;

/** A widget kept in a backup: its provider's app and component, and the id it had. */
public final class BackupWidget {
    public final String packageName;
    public final String className;
    public final int widgetId;

    public BackupWidget(String packageName, String className, int widgetId) {
        this.packageName = packageName;
        this.className = className;
        this.widgetId = widgetId;
    }
}
