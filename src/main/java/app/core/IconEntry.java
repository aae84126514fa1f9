package app.core;

/** One row of the App table, icon included: an installed app activity of one user profile. */
public final class IconEntry implements Attachable {
    public int id;
    public final String packageName;
    public final String className;
    /** Serial number of the user profile (UserManager.getSerialNumberForUser). */
    public final long user;
    public int flags;
    public long versionCode;
    public long installDate;
    public long addedToDbDate;
    public long lastUpdatedDate;
    public int usage;
    public long categories;
    public Long customIconId;
    /** The icon as PNG bytes. */
    public byte[] icon;
    public String label = "";
    public ItemOptions normalizedLabel = new ItemOptions("");
    public String sectionLabel = "#";
    public int storeCategory;
    public int rank;
    public int iconColor;
    /** Brought within IconMerger's bounds (ActionDispatcher5 label 9); not stored in the App table. */
    public int sizeIndex;

    public IconEntry(int id, String packageName, String className, long user, int flags, long versionCode,
            long installDate, long addedToDbDate, long lastUpdatedDate, int usage, long categories,
            Long customIconId, byte[] icon) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.flags = flags;
        this.versionCode = versionCode;
        this.installDate = installDate;
        this.addedToDbDate = addedToDbDate;
        this.lastUpdatedDate = lastUpdatedDate;
        this.usage = usage;
        this.categories = categories;
        this.customIconId = customIconId;
        this.icon = icon;
    }

    /** Whether the row is stored: the table gave it an id. */
    @Override
    public boolean isAttached() {
        return this.id != 0;
    }

    @Override
    public String toString() {
        return "IconEntry(" + this.id + ", " + this.packageName + "/" + this.className + ", " + this.user + ", " + this.label + ")";
    }
}
