/*
 * Holds one row of the widget table. The id, flags, alignment and both label fields are left
 * non-final, so they can be reassigned after construction. The package, class, user, timestamp,
 * widget id, label and size fields are fixed once built.
 */
package app.core;

/** A row of the Widget table: a placed app widget, its size, flags and labels. */
public final class NewRecord {
    public int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final long timestamp;
    public final int widgetId;
    public final String label;
    public NormalizedLabel normalizedLabel;
    public String sectionLabel;
    public final int widthPercentage;
    public final int heightDp;
    public int flags;
    public int alignment;

    /**
     * Copies each argument unchanged. Alignment is not a parameter, so it starts at Java's default
     * of 0 until it is set.
     */
    public NewRecord(int id, String packageName, String className, long user, long timestamp, int widgetId,
            String label, NormalizedLabel normalizedLabel, String sectionLabel, int widthPercentage, int heightDp,
            int flags) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.timestamp = timestamp;
        this.widgetId = widgetId;
        this.label = label;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.widthPercentage = widthPercentage;
        this.heightDp = heightDp;
        this.flags = flags;
    }
}
