/*
 * Models one row of the Shortcut table and exposes it as a SourceItem of kind 1. fromRow reads
 * each column by name through BindingRegistrar.getColumnIndex. Text and blob columns turn an SQL
 * NULL into Java null, while numeric columns go through getLong and are cast to int where the
 * field is an int. The normalized label text is parsed into ItemOptions by CategoryParser.
 */
package app.core;

/** One row of the Shortcut table: a pinned or dynamic shortcut of an app. */
public final class IntSource implements SourceItem {
    public int id;
    public final String packageName;
    public final String className;
    /** Serial number of the user profile. */
    public final long user;
    public final String shortcutId;
    public String launchIntents;
    public String categories;
    public String label;
    public String originalLabel;
    /**
     * Parsed from the normalized_label text column by CategoryParser in fromRow.
     */
    public ItemOptions normalizedLabel;
    public String sectionLabel;
    public int flags;
    public byte[] originalIcon;
    public long timeStamp;
    public int type;
    public int fallbackAppId;
    public int appId;
    public int usage;
    public String iconRes;
    public String longLabel;
    public int rank;
    /**
     * Null when the custom_icon_id column is NULL; otherwise fromRow boxes the long it reads.
     */
    public Long customIconId;
    public byte[] icon;
    public byte[] iconNotBadged;
    public int originalIconColor;
    public int iconColor;

    public IntSource(int id, String packageName, String className, long user, String shortcutId, String launchIntents,
            String categories, String label, String originalLabel, ItemOptions normalizedLabel, String sectionLabel,
            int flags, byte[] originalIcon, long timeStamp, int type, int fallbackAppId, int appId, int usage,
            String iconRes, String longLabel, int rank, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.categories = categories;
        this.label = label;
        this.originalLabel = originalLabel;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.flags = flags;
        this.originalIcon = originalIcon;
        this.timeStamp = timeStamp;
        this.type = type;
        this.fallbackAppId = fallbackAppId;
        this.appId = appId;
        this.usage = usage;
        this.iconRes = iconRes;
        this.longLabel = longLabel;
        this.rank = rank;
        this.customIconId = customIconId;
    }

    /** The Shortcut row the statement stands on. */
    public static IntSource fromRow(SqlStatement row) {
        // Lookup by name means the statement's column order does not matter. Of the numeric
        // columns, only custom_icon_id is checked for null, so it gives a null Long instead of a
        // number.
        IntSource source = new IntSource((int) number(row, "id"), text(row, "package_name"), text(row, "class_name"),
                number(row, "user"), text(row, "shortcut_id"), text(row, "launch_intents"), text(row, "categories"),
                text(row, "label"), text(row, "original_label"), CategoryParser.parse(text(row, "normalized_label")),
                text(row, "section_label"), (int) number(row, "flags"), blob(row, "original_icon"), number(row, "time_stamp"),
                (int) number(row, "type"), (int) number(row, "fallback_app_id"), (int) number(row, "app_id"),
                (int) number(row, "usage"), text(row, "icon_res"), text(row, "long_label"), (int) number(row, "rank"),
                row.isNull(BindingRegistrar.getColumnIndex(row, "custom_icon_id")) ? null : number(row, "custom_icon_id"));
        // The icon blobs and colors are not constructor parameters, so they are filled on the new
        // object after construction.
        source.icon = blob(row, "icon");
        source.iconNotBadged = blob(row, "icon_not_badged");
        source.originalIconColor = (int) number(row, "original_icon_color");
        source.iconColor = (int) number(row, "icon_color");
        return source;
    }

    private static String text(SqlStatement row, String column) {
        int index = BindingRegistrar.getColumnIndex(row, column);
        // Checks isNull before getString, so an SQL NULL becomes Java null.
        return row.isNull(index) ? null : row.getString(index);
    }

    private static byte[] blob(SqlStatement row, String column) {
        int index = BindingRegistrar.getColumnIndex(row, column);
        return row.isNull(index) ? null : row.getBlob(index);
    }

    private static long number(SqlStatement row, String column) {
        // No null check here: numeric columns are read straight through getLong, and int fields
        // are narrowed by the caller's cast.
        return row.getLong(BindingRegistrar.getColumnIndex(row, column));
    }

    /** Not an app (kind 0): a shortcut is known by its id. */
    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getClassName() {
        return className;
    }

    /** The row keeps the user's serial number only; the handle is looked up by kind 0 items alone. */
    @Override
    public android.os.UserHandle getUserHandle() {
        return null;
    }

    @Override
    public int getId() {
        // Returns the current id field, which, unlike the other identity fields, is not final and
        // can be reassigned after construction.
        return id;
    }
}
