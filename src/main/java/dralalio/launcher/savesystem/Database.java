package dralalio.launcher.savesystem;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.core.CountState;
import app.core.DatabaseTable;
import app.core.FeedDatabase;
import app.core.SwipeActionsTable;
import app.core.UsageDao;

/**
 * The launcher's database, file "DataBase": the App table of installed app activities, the Feed
 * (home screen entries), Oc (launch records), Shortcut, Widget, Activity (screen use), Theme,
 * ThemeLogRecord and SimilarApp tables.
 * DAO blocks run on its {@link #connection()} through QueryHelper.
 */
public final class Database extends SQLiteOpenHelper {
    public static final String NAME = "DataBase";
    public static final int VERSION = 66;

    private static final String[] TABLES = {"Activity", "App", "Feed", "Oc", "Shortcut", "SimilarApp", "Theme",
            "ThemeLogRecord", "Widget"};

    private final DatabaseTable items = new DatabaseTable(this, "Oc");
    private final DatabaseTable folders = new DatabaseTable(this, "Shortcut");
    private final DatabaseTable shortcuts = new DatabaseTable(this, "Widget");
    private final DatabaseTable feed = new DatabaseTable(this, "Feed");
    private final CountState countState = new CountState(this);
    private final UsageDao usageDao = new UsageDao(this);
    private FeedDatabase connection;

    public Database(Context context) {
        this(context, NAME);
    }

    /** A database in the named file, or in memory when name is null. */
    private Database(Context context, String name) {
        super(context.getApplicationContext(), name, null, VERSION);
    }

    /**
     * A database held in memory only, for tests. (The registry builds the class through its
     * public constructor, so this one is a factory.)
     */
    public static Database inMemory(Context context) {
        return new Database(context, null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS App ('id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL,"
                + " 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB NOT NULL,"
                + " 'icon_color' INTEGER NOT NULL, 'version_code' INTEGER NOT NULL, 'install_date' INTEGER NOT NULL,"
                + " 'added_to_db_date' INTEGER NOT NULL, 'last_updated_date' INTEGER NOT NULL, 'label' TEXT NOT NULL,"
                + " 'normalized_label' TEXT NOT NULL, 'categories' INTEGER NOT NULL, 'store_cat' INTEGER NOT NULL,"
                + " 'usage' INTEGER NOT NULL, 'rank' INTEGER NOT NULL, 'section_label' TEXT NOT NULL DEFAULT '#',"
                + " 'custom_icon_id' INTEGER, PRIMARY KEY(id))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS app_entity_pcu_index ON App (package_name, class_name, user)");
        db.execSQL("CREATE TABLE IF NOT EXISTS Feed ('id' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL,"
                + " 'item_type' INTEGER NOT NULL, 'item_index' INTEGER NOT NULL, 'flags' INTEGER NOT NULL DEFAULT 0,"
                + " 'upload_timestamp' INTEGER NOT NULL DEFAULT 0, PRIMARY KEY('id', 'type', 'item_index'))");
        db.execSQL("CREATE TABLE IF NOT EXISTS Oc ('date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL,"
                + " 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'time_zone_offset' INTEGER NOT NULL DEFAULT 0,"
                + " 'duration' INTEGER NOT NULL DEFAULT 0, PRIMARY KEY('date'))");
        db.execSQL("CREATE TABLE IF NOT EXISTS Shortcut (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL,"
                + " `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT,"
                + " `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL,"
                + " `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL,"
                + " `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL,"
                + " `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL,"
                + " `icon_not_badged` BLOB, `section_label` TEXT NOT NULL DEFAULT '#', `custom_icon_id` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS Activity ('type' INTEGER NOT NULL, 'start_time' INTEGER NOT NULL,"
                + " 'duration' INTEGER NOT NULL, 'time_zone_offset' INTEGER NOT NULL, 'flags' INTEGER NOT NULL,"
                + " PRIMARY KEY ('start_time', 'type'))");
        db.execSQL("CREATE TABLE IF NOT EXISTS Widget ('id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL,"
                + " 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL,"
                + " 'widget_id' INTEGER NOT NULL, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL,"
                + " 'alignment' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL,"
                + " 'flags' INTEGER NOT NULL, 'section_label' TEXT NOT NULL DEFAULT '#', PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Theme` (`theme_id` TEXT NOT NULL PRIMARY KEY, `wallpaper_id` TEXT NOT NULL,"
                + " `icon_pack_package_name` TEXT, `icon_pack_display_name` TEXT, `icon_size_percentage` INTEGER NOT NULL,"
                + " `icon_shape_id` INTEGER NOT NULL, `font_id` TEXT NOT NULL, `prefer_hybrid_mode` INTEGER NOT NULL,"
                + " `theme_color_override` INTEGER, `at_a_glance_style_uuid` TEXT NOT NULL,"
                + " `top_padding_percentage` REAL NOT NULL, `created_at` INTEGER NOT NULL, `creation_reason` TEXT NOT NULL,"
                + " `creation_reason_payload` TEXT, `text_color_strategy` INTEGER DEFAULT 0)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `theme_wallpaper_id_index` ON `Theme` (`wallpaper_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ThemeLogRecord` (`entity_id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
                + " `theme_id` TEXT NOT NULL, `applied_on` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `theme_log_theme_id_index` ON `ThemeLogRecord` (`theme_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS SimilarApp ('timestamp' INTEGER NOT NULL,"
                + " 'original_app_package_name' TEXT NOT NULL, 'similar_app_package_name' TEXT NOT NULL,"
                + " 'similar_app_index' INTEGER NOT NULL, 'flags' INTEGER NOT NULL,"
                + " PRIMARY KEY ('original_app_package_name', 'similar_app_package_name', 'similar_app_index'))");
    }

    /**
     * The step-by-step migrations of DatabaseProvider are written for the schema builder of the
     * full database; this one rebuilds its tables instead, and AppListLoader fills App again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    /** The open connection the DAO blocks run on. */
    public synchronized FeedDatabase connection() {
        if (this.connection == null) {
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
        return new app.core.HistoryStore(this);
    }

    /** The SwipeAction table (the swipe actions of each app). */
    public SwipeActionsTable swipeActionsTable() {
        return new SwipeActionsTable(this);
    }
}
