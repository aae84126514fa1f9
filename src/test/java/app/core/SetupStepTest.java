/*
 * Seeds an in-memory SQLite database with older-layout tables, runs SetupStep migrations by id
 * through MigrationDatabase, and compares "|"-joined rows. Some tests chain two ids, 22 then 24 or
 * 25 then 27, so the later step runs on the earlier step's output. A fresh database per test keeps
 * the seeds apart.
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

/** The migration steps and the custom-icon query that SetupStep holds, on an in-memory database. */
@RunWith(RobolectricTestRunner.class)
public class SetupStepTest {
    private SQLiteDatabase db;

    @Before
    public void open() {
        db = SQLiteDatabase.create(null);
    }

    @After
    public void close() {
        db.close();
    }

    private void migrate(int id) {
        new SetupStep(id).invoke(new MigrationDatabase(db));
    }

    private List<String> rows(String sql) {
        return QueryRows.of(db, sql);
    }

    /**
     * Theme and ThemeLog as the theme steps find them. After steps 22 and 24, ThemeLog is expected
     * to be renamed ThemeLogRecord.
     */
    private void createThemeTables() {
        db.execSQL("CREATE TABLE Theme (theme_id TEXT PRIMARY KEY, font_id TEXT NOT NULL, creation_reason TEXT NOT NULL)");
        db.execSQL("CREATE TABLE ThemeLog (entity_id INTEGER PRIMARY KEY AUTOINCREMENT, theme_id TEXT NOT NULL)");
    }

    @Test
    public void theCreationReasonIsSplitAtItsFirstCommaAndImportsGetAJsonPayload() {
        createThemeTables();
        // 'imported,a,b' splits at its first comma into 'imported' and 'a,b', and the import's
        // rest becomes the JSON array ["a,b"]. 'shared,x' keeps x as plain text, and 'user' has no
        // comma, so its payload is null.
        db.execSQL("INSERT INTO Theme VALUES ('t1', 'f', 'imported,a,b'), ('t2', 'f', 'user'), ('t3', 'f', 'shared,x')");
        migrate(22);
        migrate(24);
        assertEquals(List.of("t1|imported|[\"a,b\"]", "t2|user|null", "t3|shared|x"),
                rows("SELECT theme_id, creation_reason, creation_reason_payload FROM Theme ORDER BY theme_id"));
        assertEquals(List.of("ThemeLogRecord"), rows("SELECT name FROM sqlite_master WHERE name LIKE 'ThemeLog%'"));
    }

    @Test
    public void fontRenamesAreUndoneByTheDowngrade() {
        createThemeTables();
        db.execSQL("INSERT INTO Theme VALUES ('a', 'fnt_niagara_worksans', ''), ('b', 'fnt_niagara_josefinsans', ''),"
                + " ('c', 'fnt_other', '')");
        // Step 25 renames worksans to default and josefinsans to neo, and step 27 maps both back.
        // fnt_other is left alone by both steps.
        migrate(25);
        assertEquals(List.of("fnt_niagara_default", "fnt_niagara_neo", "fnt_other"),
                rows("SELECT font_id FROM Theme ORDER BY theme_id"));
        migrate(27);
        assertEquals(List.of("fnt_niagara_worksans", "fnt_niagara_josefinsans", "fnt_other"),
                rows("SELECT font_id FROM Theme ORDER BY theme_id"));
    }

    @Test
    public void feedIdsOfTypesOneAndThreeMoveTheirTypeIntoTheTopByte() {
        db.execSQL("CREATE TABLE Feed (id INTEGER NOT NULL, type INTEGER NOT NULL, item_index INTEGER NOT NULL)");
        // 0x20005: type 2, sub id 5.
        db.execSQL("INSERT INTO Feed VALUES (131077, 1, 0), (131077, 3, 1), (131077, 0, 2)");
        // In each changed id the 2 moves up to the top byte while the low 5 stays. The type 0 row
        // keeps 131077.
        migrate(26);
        // 0x2000005 = 33554437.
        assertEquals(List.of("33554437", "33554437", "131077"), rows("SELECT id FROM Feed ORDER BY item_index"));
    }

    @Test
    public void widgetFlagsKeepOnlyBitsSixAndSeven() {
        db.execSQL("CREATE TABLE Widget (id INTEGER PRIMARY KEY, flags INTEGER NOT NULL)");
        // 0xFF keeps 0xC0; 0x41 keeps 0x40.
        db.execSQL("INSERT INTO Widget VALUES (1, 255), (2, 65)");
        migrate(18);
        assertEquals(List.of("192", "64"), rows("SELECT flags FROM Widget ORDER BY id"));
    }

    @Test
    public void theOldEntityTablesAreCopiedIntoTheNewLayout() {
        db.execSQL("CREATE TABLE FeedEntity (id INTEGER, type INTEGER, feed_type INTEGER, feed_index INTEGER)");
        db.execSQL("CREATE TABLE AppEntity (id INTEGER, package_name TEXT, class_name TEXT, user INTEGER, flags INTEGER,"
                + " icon_color_vibrant INTEGER, version_code INTEGER, install_date INTEGER, added_to_db_date INTEGER,"
                + " last_updated_date INTEGER, usage_rank INTEGER, rank INTEGER, app_type INTEGER, modified_icon BLOB,"
                + " label TEXT, corrected_label TEXT)");
        db.execSQL("CREATE TABLE ItemInfoLaunchEntity (date INTEGER, id INTEGER)");
        for (String table : new String[]{"WidgetEntity", "NSCEntity", "ShortcutEntity"}) {
            db.execSQL("CREATE TABLE " + table + " (id INTEGER)");
        }
        // The feed_type values 24 and 3 cover one renumbered id and one that stays the same.
        db.execSQL("INSERT INTO FeedEntity VALUES (5, 0, 24, 0), (6, 0, 3, 1)");
        db.execSQL("INSERT INTO AppEntity VALUES (5, 'org.mail', 'org.mail.Main', 0, 0, 7, 1, 2, 3, 4, 9, 1, 2, x'01',"
                + " 'Mail', 'mail')");
        db.execSQL("INSERT INTO ItemInfoLaunchEntity VALUES (1000, 5)");
        // Step 28 copies each old Entity table into its new layout. The new Feed id comes from
        // feed_type and item_id from the old id. AppEntity's usage_rank, app_type and
        // corrected_label land in usage, categories and normalized_label. Launch rows go to Oc
        // with item_type 0 and flags 1.
        migrate(28);
        // Feed 24 becomes 7.
        assertEquals(List.of("7|0|0|5", "3|0|1|6"), rows("SELECT id, type, item_index, item_id FROM Feed ORDER BY item_index"));
        assertEquals(List.of("5|org.mail|9|2|Mail|mail"),
                rows("SELECT id, package_name, usage, categories, label, normalized_label FROM App"));
        assertEquals(List.of("1000|5|0|1"), rows("SELECT date, item_id, item_type, flags FROM Oc"));
        // After the step, no table whose name ends in Entity may remain.
        assertEquals(List.of(), rows("SELECT name FROM sqlite_master WHERE name LIKE '%Entity'"));
    }
}
