/*
 * Builds tables in the shape of an older schema inside a fresh in-memory SQLite database and runs
 * one SchemaMigration step, chosen by its int, against them. It then reads rows back as "|"-joined
 * strings. Each test creates only the tables its step touches and seeds rows chosen to reach the
 * step's branches. The database is opened before each test and closed after it, so no state
 * carries from one test to the next.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The database migration steps 45 to 57, run on an in-memory database holding the older schema. */
@RunWith(RobolectricTestRunner.class)
public class SchemaMigrationTest {
    private SQLiteDatabase db;

    @Before
    public void open() {
        // With a null cursor factory, create opens an in-memory database, so each test starts
        // empty.
        db = SQLiteDatabase.create(null);
    }

    @After
    public void close() {
        db.close();
    }

    private void migrate(int version) {
        // The step runs through a MigrationDatabase wrapper around this same connection, so the
        // queries that follow see the migrated tables.
        new SchemaMigration(version).invoke(new MigrationDatabase(db));
    }

    private List<String> rows(String sql) {
        return QueryRows.of(db, sql);
    }

    @Test
    public void widgetAlignmentsShiftDownWithoutMergingTheOldValues() {
        db.execSQL("CREATE TABLE Widget (id INTEGER PRIMARY KEY, alignment INTEGER NOT NULL)");
        // Alignments 0, 1 and 2 are expected afterwards as 0, 0 and 1: each drops by one, but 0
        // stays at 0.
        db.execSQL("INSERT INTO Widget VALUES (1, 0), (2, 1), (3, 2)");
        migrate(0);
        assertEquals(List.of("1|0", "2|0", "3|1"), rows("SELECT id, alignment FROM Widget ORDER BY id"));
    }

    @Test
    public void notificationsAreRegroupedUnderOneRowPerChannel() {
        db.execSQL("CREATE TABLE Notification ('key' TEXT NOT NULL, 'package' TEXT NOT NULL, 'user' INTEGER NOT NULL,"
                + " 'post_time' INTEGER NOT NULL, 'reference_time' INTEGER NOT NULL, 'removed_time' INTEGER NOT NULL,"
                + " 'time_zone_offset' INTEGER NOT NULL, 'channel_id' TEXT, 'parent_channel_id' TEXT, 'channel_name' TEXT,"
                + " 'importance' INTEGER NOT NULL, 'sentiment' INTEGER, 'removed_reason' INTEGER NOT NULL, 'category' TEXT,"
                + " 'shortcut_id' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY ('key', 'post_time'))");
        db.execSQL("CREATE TABLE Activity (type INTEGER NOT NULL, start_time INTEGER NOT NULL, duration INTEGER NOT NULL,"
                + " time_zone_offset INTEGER NOT NULL, flags INTEGER NOT NULL, PRIMARY KEY (start_time, type))");
        // Rows a and b share package org.mail and channel inbox under different names, with b the
        // later one. Row c has no channel id.
        db.execSQL("INSERT INTO Notification VALUES"
                + " ('a', 'org.mail', 0, 100, 100, 0, 0, 'inbox', NULL, 'Old name', 3, 1, 0, 'msg', NULL, 0),"
                + " ('b', 'org.mail', 0, 200, 200, 0, 0, 'inbox', NULL, 'Inbox', 3, NULL, 0, 'made-up', NULL, 0),"
                + " ('c', 'org.mail', 0, 300, 300, 0, 0, NULL, NULL, NULL, 2, 0, 0, 'email', NULL, 4)");
        // The durations are compared against three hours, which is 10800000 ms. Type 1 at 10800001
        // is just over, type 1 at exactly 10800000 is not, and type 2 is over but of another type.
        db.execSQL("INSERT INTO Activity VALUES (1, 1, 10800001, 0, 0), (1, 2, 10800000, 0, 0), (2, 3, 10800001, 0, 0)");
        // Afterwards Notification rows point at NotificationChannel through channel_internal_id
        // instead of carrying the channel columns themselves.
        migrate(10);

        // The channel takes its name from its latest notification; a missing channel id is stored as ''.
        assertEquals(List.of("org.mail|inbox|Inbox", "org.mail||null"),
                rows("SELECT package_name, channel_id, channel_name FROM NotificationChannel ORDER BY channel_id DESC"));
        // msg is 7 and email 3; an unknown category is NONE (0); a missing sentiment is -2.
        assertEquals(List.of("100|inbox|7|1", "200|inbox|0|-2", "300||3|0"),
                rows("SELECT n.post_time, c.channel_id, n.category, n.user_sentiment FROM Notification n"
                        + " JOIN NotificationChannel c ON c.internal_id = n.channel_internal_id ORDER BY n.post_time"));
        // Only type 1 activities longer than three hours are dropped.
        assertEquals(List.of("2", "3"), rows("SELECT start_time FROM Activity ORDER BY start_time"));
    }

    @Test
    public void customIconsAreRebuiltWithIdsAndLinkedToTheirApps() {
        db.execSQL("CREATE TABLE App (id INTEGER PRIMARY KEY, flags INTEGER NOT NULL, icon BLOB NOT NULL)");
        db.execSQL("CREATE TABLE Shortcut (id INTEGER PRIMARY KEY, flags INTEGER NOT NULL, icon BLOB)");
        db.execSQL("CREATE TABLE CustomIcon ('item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL,"
                + " 'icon_icon_pack_package_name' TEXT NOT NULL, 'icon_resource_name' TEXT, 'icon' BLOB,"
                + " 'icon_color' INTEGER NOT NULL, 'launcher_icon_pack_package_name' TEXT NOT NULL,"
                + " 'suggestion_index' INTEGER NOT NULL, 'version' INTEGER NOT NULL,"
                + " PRIMARY KEY ('item_id', 'item_type', 'launcher_icon_pack_package_name', 'suggestion_index'))");
        // App flags are 65 (64 + 1), 64 alone, and 1 without bit 64.
        db.execSQL("INSERT INTO App VALUES (1, 65, x'01'), (2, 64, x'02'), (3, 1, x'03')");
        // App 1 uses its first custom icon; app 2's custom icon is another picture than the one shown;
        // app 3 shows its custom icon without flag bit 64, yet keeps it: in `flags AND 64 != 0` AND is
        // logical, so any row whose flags are not 0 takes part.
        db.execSQL("INSERT INTO CustomIcon VALUES (1, 0, 5, 'org.pack', 'mail', x'01', 0, '~none~', 0, 1),"
                + " (2, 0, 5, 'org.pack', 'maps', x'09', 0, '~none~', 0, 1), (3, 0, 5, 'org.pack', 'notes', x'03', 0, '~none~', 0, 1)");
        // Afterwards only apps 1 and 3 keep a CustomIcon row, with flags reset to 0 and the icon
        // pack column read as source_ippn. App flags lose bit 64, so 65 becomes 1 and 64 becomes
        // 0. Apps 1 and 3 link to their icon row through custom_icon_id, while app 2 matches none.
        migrate(6);

        assertEquals(List.of("1|0|0|org.pack|mail|", "3|0|0|org.pack|notes|"), rows("SELECT item_id, item_type,"
                + " flags, source_ippn, icon_resource_name, launcher_ippn FROM CustomIcon ORDER BY item_id"));
        assertEquals(List.of("1|1|1", "2|0|null", "3|1|1"), rows("SELECT a.id, a.flags, a.custom_icon_id = c.id FROM App a"
                + " LEFT JOIN CustomIcon c ON c.id = a.custom_icon_id ORDER BY a.id"));
    }

    @Test
    public void theUsageCleanupKeepsOnlyPlausibleSpansAndLabelsRowsWithHash() {
        db.execSQL("CREATE TABLE Survey (question_type INTEGER NOT NULL, question_reference TEXT NOT NULL)");
        db.execSQL("CREATE TABLE Activity (type INTEGER NOT NULL, start_time INTEGER NOT NULL, duration INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE Purchase (id INTEGER PRIMARY KEY, flags INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE App (id INTEGER PRIMARY KEY)");
        db.execSQL("CREATE TABLE Shortcut (id INTEGER PRIMARY KEY)");
        db.execSQL("CREATE TABLE Widget (id INTEGER PRIMARY KEY)");
        // The question_type 0 row is expected to be removed, leaving only the row with 1.
        db.execSQL("INSERT INTO Survey VALUES (0, 'a'), (1, 'b')");
        // Type 0 at 100 ms, type 1 at 0 ms, type 1 at exactly one day (86400000 ms), type 1 one ms
        // over a day, and type 7 at 100 ms. Only start times 3 and 5 survive, so the type 0 row,
        // the empty span and the over-a-day span are all dropped.
        db.execSQL("INSERT INTO Activity VALUES (0, 1, 100), (1, 2, 0), (1, 3, 86400000), (1, 4, 86400001), (7, 5, 100)");
        db.execSQL("INSERT INTO Purchase VALUES (1, 289)");
        // Only App gets a row, while Shortcut and Widget stay empty. The App row's new
        // section_label column is expected to read #.
        db.execSQL("INSERT INTO App VALUES (1)");
        migrate(9);

        assertEquals(List.of("1"), rows("SELECT question_type FROM Survey"));
        assertEquals(List.of("3", "5"), rows("SELECT start_time FROM Activity ORDER BY start_time"));
        // Bits 256 and 32 are cleared: 289 = 256 + 32 + 1.
        assertEquals(List.of("1"), rows("SELECT flags FROM Purchase"));
        assertEquals(List.of("#"), rows("SELECT section_label FROM App"));
    }
}
