package app.core;

/**
 * A row of the shortcut table: the app and component, the user profile's serial number, the
 * intent, the shortcut's id and extra data, its label and icon, its type, folder and time, and
 * its source, flags, order, badge, category and rank. defaults marks the arguments the caller left
 * at their defaults.
 */
public final class ShortcutEntity {
    public final String packageName;
    public final String className;
    public final long user;
    public final String intent;
    public final String shortcutId;
    public final String extra;
    public final String label;
    public final ShortcutIcon icon;
    public final String iconKey;
    public final int type;
    public final Object folder;
    public final long timeStamp;
    public final int source;
    public final int flags;
    public final int order;
    public final Object badge;
    public final Object category;
    public final int rank;

    public ShortcutEntity(String packageName, String className, long user, String intent, String shortcutId, String extra,
            String label, ShortcutIcon icon, String iconKey, int type, Object folder, long timeStamp, int source, int flags,
            int order, Object badge, Object category, int rank, int defaults) {
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.intent = intent;
        this.shortcutId = shortcutId;
        this.extra = extra;
        this.label = label;
        this.icon = icon;
        this.iconKey = iconKey;
        this.type = type;
        this.folder = folder;
        this.timeStamp = timeStamp;
        this.source = source;
        this.flags = flags;
        this.order = order;
        this.badge = badge;
        this.category = category;
        this.rank = rank;
    }
}
