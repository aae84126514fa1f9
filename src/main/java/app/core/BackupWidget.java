package app.core;

/** A widget kept in a backup: its provider's app and component, the id it had, its label and height. */
public final class BackupWidget {
    public final String packageName;
    public final String className;
    public final int widgetId;
    public final String label;
    public final int heightDp;

    public BackupWidget(String packageName, String className, int widgetId, String label, int heightDp) {
        this.packageName = packageName;
        this.className = className;
        this.widgetId = widgetId;
        this.label = label;
        this.heightDp = heightDp;
    }
}
