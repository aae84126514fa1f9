package app.core;

/** The columns of a Shortcut row that tell whether the shortcut is still published. */
public final class ShortcutSummary {
    public final int flags;
    public final long timeStamp;
    public final long user;
    public final String shortcutId;
    public final String packageName;

    public ShortcutSummary(int flags, long timeStamp, long user, String shortcutId, String packageName) {
        this.flags = flags;
        this.timeStamp = timeStamp;
        this.user = user;
        this.shortcutId = shortcutId;
        this.packageName = packageName;
    }
}
