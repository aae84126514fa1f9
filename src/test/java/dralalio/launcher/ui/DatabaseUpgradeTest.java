/*
 * Seeds a version-51 database file in the UpgradingUser application's onCreate, before the
 * launcher's own start-up, which then has to upgrade it. The test reads the file back read-only
 * and checks the home rows, the version number, that the user's app, custom-icon and widget rows
 * kept their data with migrated values, and that the upgraded tables and indexes match those of a
 * freshly created in-memory database.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import androidx.core.content.pm.PackageInfoCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.QueryRows;
import dralalio.launcher.savesystem.Database;

/** The launcher's database as an older version left it is brought to the current version at the start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DatabaseUpgradeTest.UpgradingUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DatabaseUpgradeTest {

    /** The tables of a version-51 database, as the migrations up to 51 leave them. */
    static final String[] VERSION_51 = {
        "CREATE TABLE App (id INTEGER PRIMARY KEY, package_name, class_name, user, flags, icon, icon_color, version_code,"
                + " install_date, added_to_db_date, last_updated_date, label, normalized_label, categories, store_cat, usage, rank)",
        "CREATE UNIQUE INDEX app_entity_pcu_index ON App (package_name, class_name, user)",
        "CREATE TABLE Widget (id INTEGER PRIMARY KEY, package_name, class_name, user, time_stamp, widget_id, width, height,"
                + " alignment, label, normalized_label, flags)",
        "CREATE TABLE Shortcut (id INTEGER PRIMARY KEY AUTOINCREMENT, package_name, class_name, user, shortcut_id, launch_intents,"
                + " categories, label, original_label, normalized_label, flags, icon, icon_color, original_icon, original_icon_color,"
                + " time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank, icon_not_badged)",
        "CREATE TABLE Feed (id, type, item_id, item_type, item_index, flags, upload_timestamp)",
        "CREATE TABLE Oc (date, item_id, item_type, flags, time_zone_offset, duration)",
        "CREATE TABLE Post (id, title, type, timestamp, img_url, content, flags)",
        "CREATE TABLE VoteOption (id, post, data)",
        "CREATE TABLE Purchase (purchase_token, sku, purchase_time, order_id, jwt, flags)",
        "CREATE TABLE CustomIcon (item_id, item_type, flags, icon_icon_pack_package_name, icon_resource_name, icon, icon_color,"
                + " launcher_icon_pack_package_name, suggestion_index, version)",
        "CREATE TABLE ContextualProfile (feed_type, uuid, flags, creation_time, last_trigger_time)",
        "CREATE UNIQUE INDEX index_ContextualProfile_uuid ON ContextualProfile (uuid)",
        "CREATE TABLE Notification ('key', package, user, post_time, reference_time, removed_time, time_zone_offset, channel_id,"
                + " parent_channel_id, channel_name, importance, sentiment, removed_reason, category, shortcut_id, flags)",
        "CREATE TABLE Activity (type, start_time, duration, time_zone_offset, flags)",
        "CREATE TABLE Survey (question_type, question_reference, answer, timestamp, time_zone_offset, flags)",
    };

    /**
     * A returning user whose launcher last wrote its database at version 51: Notes renamed
     * "My Notes", opened 42 times and shown with a custom icon (flag 64), and two widgets placed.
     */
    public static class UpgradingUser extends HomeScreenStart.ReturningUser {
        /**
         * Everything here runs before super.onCreate(), so the launcher's start-up finds this file
         * already at version 51 instead of creating a new database.
         */
        @Override
        public void onCreate() {
            File file = getDatabasePath(Database.NAME);
            // A fresh sandbox may lack the databases folder, and opening a file in a missing
            // folder fails.
            file.getParentFile().mkdirs();
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
            for (String sql : VERSION_51) {
                db.execSQL(sql);
            }
            try {
                // The app row names this package and stores its installed version code in
                // version_code.
                long versionCode = PackageInfoCompat.getLongVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0));
                db.execSQL("INSERT INTO App VALUES (1, ?, 'org.example.Notes', 0, 64, x'01', 0, ?, 0, 0, 0, 'My Notes', 'my notes',"
                        + " 0, 0, 42, 0)", new Object[] {getPackageName(), versionCode});
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                // The lookup is for the running package itself, so a missing entry fails the test
                // with its cause.
                throw new AssertionError(e);
            }
            // item_id 1 matches the app row's id; after the upgrade that row must link to this
            // icon through custom_icon_id 1.
            db.execSQL("INSERT INTO CustomIcon VALUES (1, 0, 0, 'org.pack', 'notes', x'01', 0, '~none~', 0, 1)");
            // Widget ids 5 and 6 carry flags 195 and 1; the test expects 192 and 0 after the
            // upgrade.
            db.execSQL("INSERT INTO Widget VALUES (1, 'a.b', 'a.b.W', 0, 0, 5, 1, 1, 0, 'W', 'w', 195),"
                    + " (2, 'a.b', 'a.b.W', 0, 0, 6, 2, 1, 1, 'W', 'w', 1)");
            // This sets SQLite's user_version, which an open helper compares with its current
            // version to choose the upgrades to run, here from 51.
            db.setVersion(51);
            // The placed widgets are bound on the system.
            for (int widgetId : new int[] {5, 6}) {
                // Registering the ids with the shadow AppWidgetManager makes both widgets exist on
                // the system side too.
                org.robolectric.Shadows.shadowOf(android.appwidget.AppWidgetManager.getInstance(this))
                        .addBoundWidget(widgetId, new android.appwidget.AppWidgetProviderInfo());
            }
            // Closing releases the file before the launcher opens it.
            db.close();
            // commit() writes the timestamp at once, so it is stored before super.onCreate() runs.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", System.currentTimeMillis()).commit();
            super.onCreate();
        }
    }

    @Test
    public void aVersion51DatabaseReachesTheCurrentSchemaAndKeepsTheUsersData() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // The home widget (the popup one is not at home) shows above the apps.
        assertEquals(Arrays.asList("", "Camera", "Maps", "My Notes"), HomeScreenStart.rows(home));

        // Opened read-only after the start-up, so the checks see what the upgrade wrote without
        // changing it.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(home.getDatabasePath(Database.NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        assertEquals(66, db.getVersion());
        // Flag 64 gave way to the link to the custom icon (51->52); every row got the section label '#' (54->55).
        assertEquals(List.of("My Notes|42|0|1|#"),
                QueryRows.of(db, "SELECT label, usage, flags, custom_icon_id, section_label FROM App WHERE id = 1"));
        assertEquals(List.of("1|notes"), QueryRows.of(db, "SELECT id, icon_resource_name FROM CustomIcon"));
        // Widget flags keep only bits 64 and 128 (59->60).
        assertEquals(List.of("1|5|192|#", "2|6|0|#"), QueryRows.of(db, "SELECT id, widget_id, flags, section_label FROM Widget"));
        // A new install's tables are the ones the migrations lead to.
        assertEquals(schema(Database.inMemory(home).getReadableDatabase()), schema(db));
        db.close();
    }

    /** Each table with its column names, and each index, by name. */
    private static List<String> schema(SQLiteDatabase db) {
        List<String> schema = new ArrayList<>();
        // sqlite_master lists tables and indexes; names starting with sqlite are SQLite's own, and
        // android_metadata is the table Android adds for the locale.
        for (String row : QueryRows.of(db, "SELECT type, name FROM sqlite_master"
                + " WHERE name NOT LIKE 'sqlite%' AND name != 'android_metadata' ORDER BY name")) {
            // Each row reads "type|name", so the name is what follows the first '|'; "table|App"
            // gives App.
            String name = row.substring(row.indexOf('|') + 1);
            // A table's column names, sorted, are appended as the list's text, so column order and
            // types are not compared; an index row is kept as it is.
            schema.add(row.startsWith("table|")
                    ? row + QueryRows.of(db, "SELECT name FROM pragma_table_info('" + name + "') ORDER BY name") : row);
        }
        return schema;
    }
}
