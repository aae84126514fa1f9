/*
 * Runs one database write as a function of a connection. invoke casts its argument to
 * SqlConnection. Kind 13 inserts or replaces a full Shortcut row from an IntSource and returns
 * what executeInsert gives back. Any other kind updates four columns of an existing row from an
 * ObjectSource and returns Unit. context is kept but not read by invoke, and each path prepares
 * one statement, binds every placeholder by position and closes it in a finally block.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A block run on a database connection (see {@link QueryHelper}): kind 13 inserts the Shortcut row
 * of an IntSource and returns its id, 14 writes an ObjectSource back to its row.
 */
public final class ReadSourceTask implements Function1<Object, Object> {
    public final int kind;
    public final ReadContext context;
    public final SourceItem source;

    public ReadSourceTask(int kind, ReadContext context, SourceItem source) {
        this.kind = kind;
        this.context = context;
        this.source = source;
    }

    @Override
    public Object invoke(Object connection) {
        SqlConnection sql = (SqlConnection) connection;
        // Only kind 13 takes the insert path; every other kind, not just 14, falls through to the
        // update and casts source to ObjectSource, which throws ClassCastException for any other
        // source type.
        if (this.kind == 13) {
            IntSource s = (IntSource) this.source;
            // The id placeholder goes through nullif, so an id of 0 is stored as NULL rather than
            // 0; OR REPLACE replaces a row that conflicts on a unique key instead of failing.
            SqlStatement st = sql.prepare("INSERT OR REPLACE INTO Shortcut (id, package_name, class_name, user, shortcut_id,"
                    + " launch_intents, categories, label, original_label, normalized_label, flags, icon, icon_color,"
                    + " original_icon, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, icon_res,"
                    + " long_label, rank, icon_not_badged, section_label, custom_icon_id)"
                    + " VALUES (nullif(?, 0), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            st.bindLong(1, s.id);
            st.bindText(2, s.packageName);
            st.bindText(3, s.className);
            st.bindLong(4, s.user);
            st.bindText(5, s.shortcutId);
            // Null launchIntents, categories, label and normalizedLabel are written as empty
            // strings, while originalLabel, iconRes and longLabel are bound as they are.
            st.bindText(6, s.launchIntents == null ? "" : s.launchIntents);
            st.bindText(7, s.categories == null ? "" : s.categories);
            st.bindText(8, s.label == null ? "" : s.label);
            st.bindText(9, s.originalLabel);
            st.bindText(10, s.normalizedLabel == null ? "" : s.normalizedLabel.text);
            st.bindLong(11, s.flags);
            st.bindBlob(12, s.icon);
            st.bindLong(13, s.iconColor);
            st.bindBlob(14, s.originalIcon);
            st.bindLong(15, s.originalIconColor);
            st.bindLong(16, s.timeStamp);
            st.bindLong(17, s.type);
            st.bindLong(18, s.fallbackAppId);
            st.bindLong(19, s.appId);
            st.bindLong(20, s.usage);
            st.bindText(21, s.iconRes);
            st.bindText(22, s.longLabel);
            st.bindLong(23, s.rank);
            st.bindBlob(24, s.iconNotBadged);
            // A missing section label is stored as "#".
            st.bindText(25, s.sectionLabel == null ? "#" : s.sectionLabel);
            // customIconId is a boxed value, so null is bound as SQL NULL on its own path; passing
            // it straight to bindLong would unbox null and throw.
            if (s.customIconId == null) {
                st.bindNull(26);
            } else {
                st.bindLong(26, s.customIconId);
            }
            // The statement is closed even when the insert throws, and the insert's result is
            // returned as the task's value.
            try {
                return st.executeInsert();
            } finally {
                st.close();
            }
        }
        ObjectSource s = (ObjectSource) this.source;
        SqlStatement st = sql.prepare("UPDATE Shortcut SET label = ?, flags = ?, icon = ?, time_stamp = ? WHERE id = ?");
        // Only label, flags, icon and time stamp are rewritten, on the row whose id matches; a
        // null label is stored as an empty string.
        st.bindText(1, s.getLabel() == null ? "" : s.getLabel());
        st.bindLong(2, s.getFlags());
        st.bindBlob(3, s.getIcon());
        st.bindLong(4, s.getTimeStamp());
        st.bindLong(5, s.getId());
        try {
            st.execute();
        } finally {
            st.close();
        }
        return Unit.INSTANCE;
    }
}
