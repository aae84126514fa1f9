/*
 * Creates and opens the launcher's SQLite database through the PolicyConfig base, which is handed
 * the file name, VERSION and the migration steps. onCreate lays down every table and index in one
 * pass and raises a flag that takeCreated reads and lowers, so a caller learns once whether this
 * open built the schema. The DatabaseTable, CountState and UsageDao wrappers are made once per
 * instance with this database as their owner. The other accessors build a fresh helper on each
 * call. connection() lazily wraps the writable database in one FeedDatabase that every later call
 * reuses.
 */
package dralalio.launcher.savesystem;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.core.CountState;
import app.core.DatabaseTable;
import app.core.FeedDatabase;
import app.core.Migration;
import app.core.PolicyConfig;
import app.core.SwipeActionsTable;
import app.core.UsageDao;

import java.util.Collections;
import java.util.List;

/**
 * The launcher's database, file "DataBase", as DatabaseProvider builds it: the App table of
 * installed app activities, the Feed (home screen entries), Oc (launch records), Shortcut, Widget,
 * Activity (screen use), Theme, ThemeLogRecord, SimilarApp, CustomIcon, Notification and the other
 * tables its migrations keep. A file of an older version is brought to VERSION by those migrations
 * (see PolicyConfig); a new file gets the tables as they stand at VERSION.
 * DAO blocks run on its {@link #connection()} through QueryHelper.
 */
public final class Database extends PolicyConfig {
    public static final String NAME = "DataBase";
    /** The current version: DatabaseProvider's steps lead up to 66, and its last one brings a file at 67 back to 66. */
    public static final int VERSION = 66;

    /**
     * Each wrapper is built once, when the database object is constructed, from this instance and
     * the table name it works on. The getters below hand out these same instances on every call,
     * so callers share them.
     */
    private final DatabaseTable items = new DatabaseTable(this, "Oc");
    private final DatabaseTable folders = new DatabaseTable(this, "Shortcut");
    private final DatabaseTable shortcuts = new DatabaseTable(this, "Widget");
    private final DatabaseTable feed = new DatabaseTable(this, "Feed");
    private final CountState countState = new CountState(this);
    private final UsageDao usageDao = new UsageDao(this);

    /**
     * Null until connection() first runs, and from then on the same wrapper. It is read and
     * written only inside synchronized methods, so it is guarded by this object's monitor.
     */
    private FeedDatabase connection;
    /** Set when this open created the tables; see {@link #takeCreated()}. */
    private boolean created;

    /** The database in the named file (in memory when name is null), migrated by the given steps. */
    public Database(Context context, String name, List<Migration> migrations) {
        // The application context is passed on rather than the given one, so a database kept
        // beyond an activity's life does not hold that activity. VERSION is fixed here, and the
        // migrations list carries the steps that bring an older file up to it.
        super(context.getApplicationContext(), name, VERSION, migrations);
    }

    /** A database held in memory only, for tests. */
    public static Database inMemory(Context context) {
        // With a null name and an empty migration list, each instance starts with nothing stored,
        // so onCreate builds the schema directly at VERSION and no migration step ever runs.
        return new Database(context, null, Collections.emptyList());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Raised before any statement runs, and lowered again only by takeCreated. Every statement
        // below uses IF NOT EXISTS, so running this block over a file that already holds some of
        // the tables adds only the missing ones and leaves existing rows alone.
        this.created = true;
        // custom_icon_id points at CustomIcon, which is only created further down. SQLite accepts
        // a foreign key to a table that does not exist yet and resolves it when the key is
        // enforced. With foreign keys on, deleting a custom icon keeps the App row and sets its
        // link to null.
        db.execSQL("CREATE TABLE IF NOT EXISTS App ('id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL,"
                + " 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB NOT NULL,"
                + " 'icon_color' INTEGER NOT NULL, 'version_code' INTEGER NOT NULL, 'install_date' INTEGER NOT NULL,"
                + " 'added_to_db_date' INTEGER NOT NULL, 'last_updated_date' INTEGER NOT NULL, 'label' TEXT NOT NULL,"
                + " 'normalized_label' TEXT NOT NULL, 'categories' INTEGER NOT NULL, 'store_cat' INTEGER NOT NULL,"
                + " 'usage' INTEGER NOT NULL, 'rank' INTEGER NOT NULL, 'section_label' TEXT NOT NULL DEFAULT '#',"
                + " 'custom_icon_id' INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL, PRIMARY KEY(id))");
        // One App row per package, class and user. The same activity under a second user profile
        // is a separate row, but a second row with the same triple breaks the unique constraint.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS app_entity_pcu_index ON App (package_name, class_name, user)");
        // Indexes the child side of the CustomIcon link, so the SET NULL step on delete can find
        // dependent App rows without scanning the table.
        db.execSQL("CREATE INDEX IF NOT EXISTS app_entity_custom_icon_id_index ON App (custom_icon_id)");
        // The key spans id, type and item_index, so one id can sit at several indexes of the same
        // type. For example, (7, 1, 0) and (7, 1, 2) are two distinct rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS Feed ('id' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL,"
                + " 'item_type' INTEGER NOT NULL, 'item_index' INTEGER NOT NULL, 'flags' INTEGER NOT NULL DEFAULT 0,"
                + " 'upload_timestamp' INTEGER NOT NULL DEFAULT 0, PRIMARY KEY('id', 'type', 'item_index'))");
        // date alone is the key, so two launch records carrying the same date value cannot both be
        // stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS Oc ('date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL,"
                + " 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'time_zone_offset' INTEGER NOT NULL DEFAULT 0,"
                + " 'duration' INTEGER NOT NULL DEFAULT 0, PRIMARY KEY('date'))");
        // AUTOINCREMENT keeps SQLite from handing out the id of a deleted row again. Unlike in
        // App, class_name and icon may be null here.
        db.execSQL("CREATE TABLE IF NOT EXISTS Shortcut (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL,"
                + " `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT,"
                + " `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL,"
                + " `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL,"
                + " `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL,"
                + " `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL,"
                + " `icon_not_badged` BLOB, `section_label` TEXT NOT NULL DEFAULT '#',"
                + " `custom_icon_id` INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS shortcut_entity_custom_icon_id_index ON Shortcut (custom_icon_id)");
        // Keyed by start_time and type together: two kinds of use may begin at the same instant,
        // but one kind cannot begin twice at that instant.
        db.execSQL("CREATE TABLE IF NOT EXISTS Activity ('type' INTEGER NOT NULL, 'start_time' INTEGER NOT NULL,"
                + " 'duration' INTEGER NOT NULL, 'time_zone_offset' INTEGER NOT NULL, 'flags' INTEGER NOT NULL,"
                + " PRIMARY KEY ('start_time', 'type'))");
        db.execSQL("CREATE TABLE IF NOT EXISTS Widget ('id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL,"
                + " 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL,"
                + " 'widget_id' INTEGER NOT NULL, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL,"
                + " 'alignment' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL,"
                + " 'flags' INTEGER NOT NULL, 'section_label' TEXT NOT NULL DEFAULT '#', PRIMARY KEY(`id`))");
        // theme_id is a text key. text_color_strategy defaults to 0 but has no NOT NULL, so an
        // explicit null can still be stored in it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Theme` (`theme_id` TEXT NOT NULL PRIMARY KEY, `wallpaper_id` TEXT NOT NULL,"
                + " `icon_pack_package_name` TEXT, `icon_pack_display_name` TEXT, `icon_size_percentage` INTEGER NOT NULL,"
                + " `icon_shape_id` INTEGER NOT NULL, `font_id` TEXT NOT NULL, `prefer_hybrid_mode` INTEGER NOT NULL,"
                + " `theme_color_override` INTEGER, `at_a_glance_style_uuid` TEXT NOT NULL,"
                + " `top_padding_percentage` REAL NOT NULL, `created_at` INTEGER NOT NULL, `creation_reason` TEXT NOT NULL,"
                + " `creation_reason_payload` TEXT, `text_color_strategy` INTEGER DEFAULT 0)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `theme_wallpaper_id_index` ON `Theme` (`wallpaper_id`)");
        // entity_id is assigned by AUTOINCREMENT, so one theme_id can appear in many log rows; the
        // index created next serves lookups by theme_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ThemeLogRecord` (`entity_id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
                + " `theme_id` TEXT NOT NULL, `applied_on` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `theme_log_theme_id_index` ON `ThemeLogRecord` (`theme_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS SimilarApp ('timestamp' INTEGER NOT NULL,"
                + " 'original_app_package_name' TEXT NOT NULL, 'similar_app_package_name' TEXT NOT NULL,"
                + " 'similar_app_index' INTEGER NOT NULL, 'flags' INTEGER NOT NULL,"
                + " PRIMARY KEY ('original_app_package_name', 'similar_app_package_name', 'similar_app_index'))");
        // One row per purchase token, and jwt is the only column allowed to be empty.
        db.execSQL("CREATE TABLE IF NOT EXISTS Purchase ('purchase_token' TEXT NOT NULL, 'sku' TEXT NOT NULL,"
                + " 'purchase_time' INTEGER NOT NULL, 'order_id' TEXT NOT NULL, 'jwt' TEXT, 'flags' INTEGER NOT NULL,"
                + " PRIMARY KEY('purchase_token'))");
        db.execSQL("CREATE TABLE IF NOT EXISTS CustomIcon ('id' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL,"
                + " 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'source_ippn' TEXT NOT NULL, 'icon_package_name' TEXT,"
                + " 'icon_resource_name' TEXT, 'launcher_ippn' TEXT NOT NULL, 'timestamp' INTEGER NOT NULL,"
                + " 'icon_class_name' TEXT DEFAULT NULL, PRIMARY KEY ('id'))");
        // item_type, item_id and launcher_ippn are unique together, so an item holds at most one
        // CustomIcon row for each launcher_ippn value.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_custom_icon_info_id_launcher_ippn"
                + " ON CustomIcon ('item_type', 'item_id', 'launcher_ippn')");
        // feed_type is the autoincremented key, and uuid is kept unique separately by the index
        // that follows.
        db.execSQL("CREATE TABLE IF NOT EXISTS ContextualProfile ('feed_type' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " 'uuid' TEXT NOT NULL, 'flags' INTEGER NOT NULL, 'creation_time' INTEGER NOT NULL,"
                + " 'last_trigger_time' INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_ContextualProfile_uuid ON ContextualProfile (uuid)");
        db.execSQL("CREATE TABLE IF NOT EXISTS NotificationChannel ('internal_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " 'user' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'channel_id' TEXT NOT NULL,"
                + " 'parent_channel_id' TEXT, 'channel_name' TEXT)");
        // A channel is identified by user, package and channel_id together; internal_id is the
        // surrogate key stored on Notification rows.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS notification_channel_user_package_cid_index"
                + " ON NotificationChannel ('user', 'package_name', 'channel_id')");
        db.execSQL("CREATE TABLE IF NOT EXISTS Notification ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " 'key_hash' INTEGER NOT NULL, 'channel_internal_id' INTEGER NOT NULL, 'post_time' INTEGER NOT NULL,"
                + " 'reference_time' INTEGER NOT NULL, 'removed_time' INTEGER NOT NULL, 'time_zone_offset' INTEGER NOT NULL,"
                + " 'importance' INTEGER NOT NULL, 'user_sentiment' INTEGER NOT NULL, 'removal_reason' INTEGER NOT NULL,"
                + " 'category' INTEGER NOT NULL, 'flags' INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS notification_post_time_index ON Notification ('post_time')");
        // start_time is an INTEGER PRIMARY KEY, which SQLite makes the rowid, so start times must
        // be unique across all apps, not per app. The parent AppUseId is created just after, and
        // with foreign keys on, deleting an AppUseId row deletes its sessions.
        db.execSQL("CREATE TABLE IF NOT EXISTS AppUseSession ('app_id' INTEGER NOT NULL REFERENCES AppUseId(internal_id)"
                + " ON DELETE CASCADE, 'start_time' INTEGER PRIMARY KEY NOT NULL, 'duration' INTEGER NOT NULL,"
                + " 'time_zone_offset' INTEGER NOT NULL, 'flags' INTEGER NOT NULL)");
        // Indexes the child column, so the cascade and per-app lookups find an app's sessions
        // without a full scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS app_id_index ON AppUseSession ('app_id')");
        db.execSQL("CREATE TABLE IF NOT EXISTS AppUseId ('internal_id' INTEGER PRIMARY KEY NOT NULL, 'package_name' TEXT NOT NULL)");
        // Each package name maps to exactly one internal_id.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS app_use_id_package_name_index ON AppUseId ('package_name')");
        db.execSQL("CREATE TABLE IF NOT EXISTS SurveyResponse ('question_type' TEXT NOT NULL, 'question_text' TEXT NOT NULL,"
                + " 'question_reference' TEXT NOT NULL, 'response_data' TEXT NOT NULL, 'response_text' TEXT NOT NULL,"
                + " 'timestamp' INTEGER NOT NULL, 'time_zone_offset' INTEGER NOT NULL, 'upload_timestamp' INTEGER NOT NULL,"
                + " 'flags' INTEGER NOT NULL, PRIMARY KEY ('timestamp'))");
        // A font's metadata is keyed by id and variant together, so one id may hold a row per
        // variant.
        db.execSQL("CREATE TABLE IF NOT EXISTS RemoteFontMetadata ('id' TEXT NOT NULL, 'variant' TEXT NOT NULL,"
                + " 'scale' REAL NOT NULL, 'alphabet_scale' REAL NOT NULL, 'clock_scale' REAL NOT NULL, PRIMARY KEY ('id', 'variant'))");
        db.execSQL("CREATE TABLE IF NOT EXISTS wallpaper ('entity_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " 'id' TEXT NOT NULL, 'type' TEXT NOT NULL, 'data' TEXT NOT NULL, 'resource_id' INTEGER NOT NULL, 'crop' TEXT)");
        // entity_id is the row key, while this index keeps the text id unique.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_wallpaper_id ON wallpaper ('id')");
        // One mapping per Android wallpaper id and device_id pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS wallpaper_id_mappings ('android_wallpaper_id' INTEGER NOT NULL,"
                + " 'wallpaper_id' TEXT NOT NULL, 'device_id' TEXT NOT NULL, PRIMARY KEY ('android_wallpaper_id', 'device_id'))");
    }

    /** Whether this open created the tables (a new file), told once; opens the database first. */
    public synchronized boolean takeCreated() {
        // The database is opened before the flag is read, so an open that has to build the tables
        // has already raised it by the time it is checked.
        getWritableDatabase();
        boolean created = this.created;
        // Lowered after the read: the first call after creation returns true, and every later call
        // on this instance returns false. Because the method is synchronized, two callers cannot
        // both see true.
        this.created = false;
        return created;
    }

    /** The open connection the DAO blocks run on. */
    public synchronized FeedDatabase connection() {
        if (this.connection == null) {
            // Built on first use from the writable database. The method is synchronized, so
            // concurrent first calls still create just one FeedDatabase.
            this.connection = new FeedDatabase(getWritableDatabase());
        }
        return this.connection;
    }

    /** The Oc table (launch records). */
    public DatabaseTable getItems() {
        return this.items;
    }

    /** The Shortcut table. */
    public DatabaseTable getFolders() {
        return this.folders;
    }

    /** The Widget table. */
    public DatabaseTable getShortcuts() {
        return this.shortcuts;
    }

    /** The Feed table (the entries of the home screen). */
    public DatabaseTable getFeed() {
        return this.feed;
    }

    /** The App table. */
    public CountState getCountState() {
        return this.countState;
    }

    /** Access to the Shortcut table's rows as sources of list entries. */
    public app.core.ReadContext getScopeHolder() {
        // Unlike the table fields, a new ReadContext is built on every call, so two calls never
        // return the same object; the same holds for getRecordContext.
        return new app.core.ReadContext(this);
    }

    /** Access to the Widget table's rows. */
    public app.core.RecordContext getRecordContext() {
        return new app.core.RecordContext(this);
    }

    /** The Activity table (spans of screen use). */
    public UsageDao usageDao() {
        return this.usageDao;
    }

    /** The history tables (HistoryIdentity, HistoryEntry) of this database. */
    public app.core.HistoryStore historyDao() {
        // Like swipeActionsTable, this builds a new helper on each call from this database, so
        // callers should not expect the same instance twice.
        return new app.core.HistoryStore(this);
    }

    /** The SwipeAction table (the swipe actions of each app). */
    public SwipeActionsTable swipeActionsTable() {
        return new SwipeActionsTable(this);
    }
}
