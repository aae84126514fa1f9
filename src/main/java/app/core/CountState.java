/*
 * Reads and writes rows of the App table through SqlConnection and SqlStatement. toArray is the
 * only method that gets its own access, running readAll through QueryHelper on the stored
 * database. Every write method works on a connection the caller passes, so several writes can
 * share one connection. Each method prepares one statement, binds arguments by position, runs it
 * and closes it in a finally block. insert and update write the same substitutes for null text
 * fields, so rows from either read back alike through readAll.
 */
package app.core;

import dralalio.launcher.savesystem.Database;

import java.util.List;

/**
 * Access to the App table: the installed app activities with their icons. table and value are
 * the database its queries run on.
 */
public final class CountState {
    /**
     * Both fields hold the one database given to the constructor; only table is read by the
     * methods here.
     */
    public final Database table;
    public final Database value;

    public CountState(Database database) {
        this.table = database;
        this.value = database;
    }

    /**
     * Every stored app row, icon included: the query of ActionDispatcher3 kind 28, kept here too
     * so that the item repository reads the table without the dialog code of that class.
     */
    public IconEntry[] toArray() {
        // QueryHelper.execute calls the lambda with a connection and returns Object, which is cast
        // back, so readAll must keep returning IconEntry[].
        return (IconEntry[]) QueryHelper.execute(this.table, true, false, connection -> readAll((SqlConnection) connection));
    }

    /**
     * Builds one IconEntry per row of the SELECT * cursor; an empty table gives a zero-length
     * array, not null.
     */
    public static IconEntry[] readAll(SqlConnection connection) {
        SqlStatement statement = connection.prepare("SELECT * FROM App");
        try {
            java.util.ArrayList<IconEntry> entries = new java.util.ArrayList<>();
            while (statement.step()) {
                // Columns are found by name on every row, so a missing column throws instead of
                // reading a wrong position; this index is kept because both the null check and the
                // read use it.
                int customIconColumn = BindingRegistrar.getColumnIndexOrThrow(statement, "custom_icon_id");
                // id, flags and usage are stored as 64-bit integers and narrowed to int;
                // custom_icon_id stays a nullable Long, so SQL NULL becomes null rather than 0.
                IconEntry entry = new IconEntry((int) statement.getLong(BindingRegistrar.getColumnIndexOrThrow(statement, "id")),
                        statement.getText(BindingRegistrar.getColumnIndexOrThrow(statement, "package_name")),
                        statement.getText(BindingRegistrar.getColumnIndexOrThrow(statement, "class_name")),
                        statement.getLong(BindingRegistrar.getColumnIndexOrThrow(statement, "user")),
                        (int) statement.getLong(BindingRegistrar.getColumnIndexOrThrow(statement, "flags")),
                        statement.getLong(BindingRegistrar.getColumnIndexOrThrow(statement, "version_code")),
                        statement.getLong(BindingRegistrar.getColumnIndexOrThrow(statement, "install_date")),
                        statement.getLong(BindingRegistrar.getColumnIndexOrThrow(statement, "added_to_db_date")),
                        statement.getLong(BindingRegistrar.getColumnIndexOrThrow(statement, "last_updated_date")),
                        (int) statement.getLong(BindingRegistrar.getColumnIndexOrThrow(statement, "usage")),
                        statement.getLong(BindingRegistrar.getColumnIndexOrThrow(statement, "categories")),
                        statement.isNull(customIconColumn) ? null : Long.valueOf(statement.getLong(customIconColumn)),
                        statement.getBlob(BindingRegistrar.getColumnIndexOrThrow(statement, "icon")));
                // These six fields are not constructor arguments and are set on the entry after it
                // is built.
                entry.label = statement.getText(BindingRegistrar.getColumnIndexOrThrow(statement, "label"));
                // The stored text is turned back into its object form by CategoryParser; insert
                // and update store only that object's text field.
                entry.normalizedLabel = CategoryParser.parse(statement.getText(BindingRegistrar.getColumnIndexOrThrow(statement, "normalized_label")));
                entry.sectionLabel = statement.getText(BindingRegistrar.getColumnIndexOrThrow(statement, "section_label"));
                entry.storeCategory = (int) statement.getLong(BindingRegistrar.getColumnIndexOrThrow(statement, "store_cat"));
                entry.rank = (int) statement.getLong(BindingRegistrar.getColumnIndexOrThrow(statement, "rank"));
                entry.iconColor = (int) statement.getLong(BindingRegistrar.getColumnIndexOrThrow(statement, "icon_color"));
                entries.add(entry);
            }
            return entries.toArray(new IconEntry[0]);
        } finally {
            // Closing in finally releases the statement even when a lookup or read throws partway
            // through the rows.
            statement.close();
        }
    }

    /** Removes the row with that id. */
    public void delete(SqlConnection connection, int id) {
        SqlStatement statement = connection.prepare("DELETE FROM App WHERE id = ?");
        statement.bindLong(1, id);
        try {
            statement.execute();
        } finally {
            statement.close();
        }
    }

    /** Removes the rows of a package in one user profile (by serial number). */
    public void deletePackage(SqlConnection connection, String packageName, long user) {
        // Both conditions must match, so the same package in another user profile keeps its rows.
        SqlStatement statement = connection.prepare("DELETE FROM App WHERE package_name = ? AND user = ?");
        statement.bindText(1, packageName);
        statement.bindLong(2, user);
        try {
            statement.execute();
        } finally {
            statement.close();
        }
    }

    /** Sets the flags of the row with that id and dates the change. */
    public void setFlags(SqlConnection connection, int id, int flags, long time) {
        // Flags and the caller's time are written in one statement, so neither changes without the
        // other.
        SqlStatement statement = connection.prepare("UPDATE App SET flags = ?, last_updated_date = ? WHERE id = ?");
        statement.bindLong(1, flags);
        statement.bindLong(2, time);
        statement.bindLong(3, id);
        try {
            statement.execute();
        } finally {
            statement.close();
        }
    }

    /** Sets the categories of the row with that id. */
    public void setCategories(SqlConnection connection, int id, long categories) {
        SqlStatement statement = connection.prepare("UPDATE App SET categories = ? WHERE id = ?");
        statement.bindLong(1, categories);
        statement.bindLong(2, id);
        try {
            statement.execute();
        } finally {
            statement.close();
        }
    }

    /** Inserts the row, or replaces the one with its id or component; returns its id. */
    public long insert(SqlConnection connection, IconEntry entry) {
        // nullif(?, 0) turns an id of 0 into NULL so the database picks a new id; an existing id,
        // or a clash on any other unique constraint, makes OR REPLACE drop the conflicting row
        // before inserting.
        SqlStatement statement = connection.prepare("INSERT OR REPLACE INTO App (id, package_name, class_name, user, flags, icon,"
                + " icon_color, version_code, install_date, added_to_db_date, last_updated_date, label, normalized_label,"
                + " categories, store_cat, usage, rank, section_label, custom_icon_id)"
                + " VALUES (nullif(?, 0), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        statement.bindLong(1, entry.id);
        statement.bindText(2, entry.packageName);
        statement.bindText(3, entry.className);
        statement.bindLong(4, entry.user);
        statement.bindLong(5, entry.flags);
        // A missing icon is stored as an empty blob, not SQL NULL.
        statement.bindBlob(6, entry.icon == null ? new byte[0] : entry.icon);
        statement.bindLong(7, entry.iconColor);
        statement.bindLong(8, entry.versionCode);
        statement.bindLong(9, entry.installDate);
        statement.bindLong(10, entry.addedToDbDate);
        statement.bindLong(11, entry.lastUpdatedDate);
        statement.bindText(12, entry.label == null ? "" : entry.label);
        statement.bindText(13, entry.normalizedLabel == null ? "" : entry.normalizedLabel.text);
        statement.bindLong(14, entry.categories);
        statement.bindLong(15, entry.storeCategory);
        statement.bindLong(16, entry.usage);
        statement.bindLong(17, entry.rank);
        statement.bindText(18, entry.sectionLabel == null ? "#" : entry.sectionLabel);
        // custom_icon_id is the only column bound to SQL NULL here, matching the isNull check in
        // readAll.
        if (entry.customIconId == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, entry.customIconId);
        }
        try {
            // With entry.id 0, the returned id is the one the database chose; entry.id itself
            // stays 0.
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    /** Inserts every row of the list; see {@link #insert}. */
    public void insertAll(SqlConnection connection, List<?> entries) {
        // Each element is cast to IconEntry, so a wrong element throws after earlier rows were
        // inserted; the loop opens no transaction of its own.
        for (Object entry : entries) {
            insert(connection, (IconEntry) entry);
        }
    }

    /** Writes every column but the icon and rank to the row with the entry's id. */
    public void update(SqlConnection connection, ObjectAttachable entry) {
        // icon and rank are absent from the SET list, so an update keeps the stored icon blob and
        // rank.
        SqlStatement statement = connection.prepare("UPDATE App SET package_name = ?, class_name = ?, user = ?, flags = ?,"
                + " icon_color = ?, version_code = ?, install_date = ?, added_to_db_date = ?, last_updated_date = ?,"
                + " usage = ?, store_cat = ?, categories = ?, label = ?, normalized_label = ?, section_label = ?,"
                + " custom_icon_id = ? WHERE id = ?");
        statement.bindText(1, entry.packageName);
        statement.bindText(2, entry.className);
        statement.bindLong(3, entry.user);
        statement.bindLong(4, entry.flags);
        statement.bindLong(5, entry.iconColor);
        statement.bindLong(6, entry.versionCode);
        statement.bindLong(7, entry.installDate);
        statement.bindLong(8, entry.addedToDbDate);
        statement.bindLong(9, entry.lastUpdatedDate);
        statement.bindLong(10, entry.usage);
        statement.bindLong(11, entry.storeCategory);
        statement.bindLong(12, entry.categories);
        statement.bindText(13, entry.label == null ? "" : entry.label);
        statement.bindText(14, entry.normalizedLabel == null ? "" : entry.normalizedLabel.text);
        statement.bindText(15, entry.sectionLabel == null ? "#" : entry.sectionLabel);
        if (entry.customIconId == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, entry.customIconId);
        }
        // The id is bound last because the WHERE placeholder is the 17th.
        statement.bindLong(17, entry.id);
        try {
            statement.execute();
        } finally {
            statement.close();
        }
    }
}
