/*
 * Holds the columns of one App row, apart from its icon. Package, class and user are final, while
 * every other column can be changed before the row is written. isAttached treats an id of 0 as a
 * row that is not attached.
 */
package app.core;

/** One row of the App table without its icon, as read for and written by an update. */
public final class ObjectAttachable implements Attachable {
    /**
     * The id is mutable, unlike package, class and user, so setting it changes what isAttached
     * reports.
     */
    public int id;
    public final String packageName;
    public final String className;
    public final long user;
    public int flags;
    public int iconColor;
    public long versionCode;
    public long installDate;
    public long addedToDbDate;
    public long lastUpdatedDate;
    public int usage;
    public int storeCategory;
    public long categories;
    public String label;
    public ItemOptions normalizedLabel;
    public String sectionLabel;
    /**
     * The id is a boxed Long, so null can stand for a row with no custom icon, apart from any
     * numeric id.
     */
    public Long customIconId;

    public ObjectAttachable(int id, String packageName, String className, long user, int flags, int iconColor,
            long versionCode, long installDate, long addedToDbDate, long lastUpdatedDate, int usage,
            int storeCategory, long categories, String label, ItemOptions normalizedLabel, String sectionLabel,
            Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.flags = flags;
        this.iconColor = iconColor;
        this.versionCode = versionCode;
        this.installDate = installDate;
        this.addedToDbDate = addedToDbDate;
        this.lastUpdatedDate = lastUpdatedDate;
        this.usage = usage;
        this.storeCategory = storeCategory;
        this.categories = categories;
        this.label = label;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.customIconId = customIconId;
    }

    @Override
    public boolean isAttached() {
        // Any nonzero id counts as attached, negative ones included; only 0 does not.
        return this.id != 0;
    }
}
