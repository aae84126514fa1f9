/*
 * Implements one Action whose behaviour is chosen by the integer passed to the constructor. Each
 * invoke call casts its input to the type that branch expects and runs one of three kinds of job.
 * It may apply a batch of SQL schema or data changes to a MigrationDatabase. It may fill in a
 * DialogBuilder or BottomSheetBuilder with titles, messages, tiles and buttons. Or it may map a
 * value to a string, drawable, survey step, flag or sort index. The branches share no state beyond
 * the immutable selector, and one branch produces text for another: the SQL step that rebuilds the
 * Notification table creates a fresh instance with selector 5 to render each category as a CASE
 * arm.
 */
package app.core;

import android.content.Context;
import android.database.SQLException;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.usage.survey.SurveyQuestionType;
import dralalio.launcher.usage.survey.SurveyResponseType;

import java.util.List;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Instances are cheap and stateless, so callers can create one per use, as the Notification
 * rebuild does with new SchemaMigration(5) when it passes one to joinToString as a Function1.
 */
public final class SchemaMigration implements Action {
	/**
	 * Selects the switch branch in invoke; it is final, so one instance always performs the same
	 * job. Values without a case of their own, including negatives and anything above 28, fall to
	 * the analytics-key branch.
	 */
	public final int version;

	public SchemaMigration(int version) {
		this.version = version;
	}

	@Override
	public final Object invoke(Object input) {
		// Dispatch does not depend on the textual order of the cases, so case 6 sitting after case
		// 10 has no effect on which branch runs.
		switch (version) {
			case 0: {
				MigrationDatabase database = (MigrationDatabase) input;
				// The order of these two updates matters. Rows with alignment 1 must become 0
				// before rows with 2 become 1. Reversed, a row starting at 2 would turn into 1 and
				// then into 0; in this order it stops at 1, and an original 1 ends at 0.
				database.execSql("UPDATE Widget SET alignment = 0 WHERE alignment = 1");
				database.execSql("UPDATE Widget SET alignment = 1 WHERE alignment = 2");
				return UnitMarker.INSTANCE;
			}
			case 1: {
				MigrationDatabase database = (MigrationDatabase) input;
				// Creates the icon override table, keyed by item, item type, launcher icon pack
				// and suggestion slot, so one item can hold several suggestions per launcher pack.
				database.execSql("\n" +
						"                        CREATE TABLE IF NOT EXISTS CustomIcon (\n" +
						"                            'item_id' INTEGER NOT NULL,\n" +
						"                            'item_type' INTEGER NOT NULL,\n" +
						"                            'flags' INTEGER NOT NULL,\n" +
						"                            'icon_icon_pack_package_name' TEXT NOT NULL,\n" +
						"                            'icon_resource_name' TEXT,\n" +
						"                            'icon' BLOB,\n" +
						"                            'icon_color' INTEGER NOT NULL,\n" +
						"                            'launcher_icon_pack_package_name' TEXT NOT NULL,\n" +
						"                            'suggestion_index' INTEGER NOT NULL,\n" +
						"                            'version' INTEGER NOT NULL,\n" +
						"                            PRIMARY KEY ('item_id', 'item_type', 'launcher_icon_pack_package_name', 'suggestion_index')\n" +
						"                        )\n" +
						"                        ");
				// Two lookup indexes: one for finding overrides of a given item, one for finding
				// all overrides tied to a launcher icon pack.
				database.execSql("CREATE INDEX IF NOT EXISTS index_CustomIcon_item_id_item_type " +
						"ON CustomIcon ('item_id', 'item_type')");
				database.execSql("CREATE INDEX IF NOT EXISTS index_CustomIcon_" +
						"launcher_icon_pack_package_name " +
						"ON CustomIcon ('launcher_icon_pack_package_name')");
				// feed_type is an AUTOINCREMENT integer key, and uuid carries a separate unique
				// index, so rows are addressable either by the generated number or by the uuid
				// string.
				database.execSql("\n" +
						"                        CREATE TABLE IF NOT EXISTS ContextualProfile (\n" +
						"                            'feed_type' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
						"                            'uuid' TEXT NOT NULL,\n" +
						"                            'flags' INTEGER NOT NULL,\n" +
						"                            'creation_time' INTEGER NOT NULL,\n" +
						"                            'last_trigger_time' INTEGER NOT NULL\n" +
						"                        )\n" +
						"                        ");
				database.execSql("CREATE UNIQUE INDEX IF NOT EXISTS index_ContextualProfile_uuid ON ContextualProfile (uuid)");
				return UnitMarker.INSTANCE;
			}
			case 2: {
				MigrationDatabase database = (MigrationDatabase) input;
				// Notifications are keyed by key plus post_time, so the same key posted at
				// different times yields separate rows.
				database.execSql("\n" +
						"                        CREATE TABLE IF NOT EXISTS Notification (\n" +
						"                            'key' TEXT NOT NULL,\n" +
						"                            'package' TEXT NOT NULL,\n" +
						"                            'user' INTEGER NOT NULL,\n" +
						"                            'post_time' INTEGER NOT NULL,\n" +
						"                            'reference_time' INTEGER NOT NULL,\n" +
						"                            'removed_time' INTEGER NOT NULL,\n" +
						"                            'time_zone_offset' INTEGER NOT NULL,\n" +
						"                            'channel_id' TEXT,\n" +
						"                            'parent_channel_id' TEXT,\n" +
						"                            'channel_name' TEXT,\n" +
						"                            'importance' INTEGER NOT NULL,\n" +
						"                            'sentiment' INTEGER,\n" +
						"                            'removed_reason' INTEGER NOT NULL,\n" +
						"                            'category' TEXT,\n" +
						"                            'shortcut_id' TEXT,\n" +
						"                            'flags' INTEGER NOT NULL,\n" +
						"                            PRIMARY KEY ('key', 'post_time')\n" +
						"                        )\n" +
						"                        ");
				// Sets bit 512 on every shortcut that has bit 2 set, leaving other bits untouched;
				// for example flags 2 become 514, and flags 3 become 515.
				database.execSql("UPDATE Shortcut SET flags = flags | 512 WHERE " +
						" flags & 2");
				database.execSql("ALTER TABLE Shortcut ADD COLUMN icon_not_badged BLOB");
				// Existing rows get the current default time zone offset.
				database.execSql("ALTER TABLE Oc ADD COLUMN time_zone_offset INTEGER NOT " +
						"NULL DEFAULT " + TimeZone.getDefault().getOffset(
								System.currentTimeMillis()));
				database.execSql("ALTER TABLE Oc ADD COLUMN duration INTEGER NOT NULL DEFAULT 0");
				database.execSql("\n" +
						"                        CREATE TABLE IF NOT EXISTS Activity (\n" +
						"                            'type' INTEGER NOT NULL,\n" +
						"                            'start_time' INTEGER NOT NULL,\n" +
						"                            'duration' INTEGER NOT NULL,\n" +
						"                            'time_zone_offset' INTEGER NOT NULL,\n" +
						"                            'flags' INTEGER NOT NULL,\n" +
						"                             PRIMARY KEY ('start_time', 'type')\n" +
						"                        )\n" +
						"                        ");
				// A NOT NULL column added with ALTER TABLE needs a default, so existing Feed rows
				// start with flags 0.
				database.execSql("ALTER TABLE Feed ADD COLUMN flags INTEGER NOT NULL DEFAULT 0");
				return UnitMarker.INSTANCE;
			}
			case 3: {
				MigrationDatabase database = (MigrationDatabase) input;
				// Removes only Feed rows matching all three conditions; rows of type 0 with id 9
				// and item_type 0 are kept.
				database.execSql("DELETE FROM Feed WHERE type = 0 AND id = 9 AND item_type != 0");
				return UnitMarker.INSTANCE;
			}
			case 4: {
				MigrationDatabase database = (MigrationDatabase) input;
				// Resets every Oc row's flags to 0 unconditionally, clearing any bits earlier
				// steps set.
				database.execSql("UPDATE Oc SET flags = 0");
				database.execSql("ALTER TABLE Feed ADD COLUMN upload_timestamp INTEGER NOT NULL DEFAULT 0");
				// Survey answers are keyed by question type plus reference, so a second answer to
				// the same question cannot be inserted alongside the first.
				database.execSql("\n" +
						"                CREATE TABLE IF NOT EXISTS Survey (\n" +
						"                    'question_type' INTEGER NOT NULL,\n" +
						"                    'question_reference' TEXT NOT NULL,\n" +
						"                    'answer' INTEGER NOT NULL,\n" +
						"                    'timestamp' INTEGER NOT NULL,\n" +
						"                    'time_zone_offset' INTEGER NOT NULL,\n" +
						"                    'flags' INTEGER NOT NULL,\n" +
						"                     PRIMARY KEY ('question_type', 'question_reference')\n" +
						"                )\n" +
						"            ");
				return UnitMarker.INSTANCE;
			}
			case 5: {
				// One WHEN arm of the category CASE expression.
				NotificationCategory category = (NotificationCategory) input;
				return "WHEN '" + category.getAsString() + "' THEN " + category.getAsInt();
			}
			case 7: {
				MigrationDatabase database = (MigrationDatabase) input;
				// The column is nullable with a NULL default, so existing CustomIcon rows need no
				// backfill.
				database.execSql("ALTER TABLE CustomIcon ADD COLUMN icon_class_name TEXT DEFAULT NULL");
				return UnitMarker.INSTANCE;
			}
			case 8: {
				MigrationDatabase database = (MigrationDatabase) input;
				// Indexes the custom_icon_id columns added by case 6, so this batch assumes that
				// column already exists on App and Shortcut.
				database.execSql("CREATE INDEX IF NOT EXISTS app_entity_custom_icon_id_index " +
						"ON App (custom_icon_id)");
				database.execSql("CREATE INDEX IF NOT EXISTS " +
						"shortcut_entity_custom_icon_id_index ON Shortcut (custom_icon_id)");
				// Deletes every shortcut whose flags include bit 32, whatever its other bits are.
				database.execSql("DELETE FROM Shortcut WHERE flags & 32 != 0");
				// Plain DROP TABLE without IF EXISTS, so the statement errors if either table is
				// already absent.
				database.execSql("DROP TABLE Post");
				database.execSql("DROP TABLE VoteOption");
				return UnitMarker.INSTANCE;
			}
			case 9: {
				MigrationDatabase database = (MigrationDatabase) input;
				// Clears all Survey answers of question type 0 before the Activity cleanup below.
				database.execSql("DELETE FROM Survey WHERE question_type = 0");
				// Deletes Activity rows of the listed types. Type 1 and any type above 6 survive,
				// and type 1 is range-checked again in case 10.
				database.execSql("DELETE FROM Activity\n" +
						"WHERE type IN (\n" +
						"    0,\n" +
						"    2,\n" +
						"    3,\n" +
						"    4,\n" +
						"    5,\n" +
						"    6\n" +
						")");
				// Keeps only durations from 1 through 86400000 inclusive. A duration of 0 or of
				// 86400001 is deleted, while 86400000 stays.
				database.execSql("DELETE FROM Activity WHERE duration < 1 OR duration > 86400000");
				// Clears bits 256 and 32 and keeps the rest. For example flags 289 (256 + 32 + 1)
				// become 1.
				database.execSql("UPDATE Purchase SET flags = flags & ~(256 | 32)");
				// Existing rows get '#' as their section label because the NOT NULL column needs a
				// default.
				database.execSql("ALTER TABLE App ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
				database.execSql("ALTER TABLE Shortcut ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
				database.execSql("ALTER TABLE Widget ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
				return UnitMarker.INSTANCE;
			}
			case 10: {
				MigrationDatabase database = (MigrationDatabase) input;
				// Channels get a generated internal_id, and the unique index on user, package and
				// channel id below keeps one row per channel. Notifications can then reference a
				// channel by that integer instead of repeating its strings.
				database.execSql("CREATE TABLE IF NOT EXISTS NotificationChannel (\n" +
						"    'internal_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
						"    'user' INTEGER NOT NULL,\n" +
						"    'package_name' TEXT NOT NULL,\n" +
						"    'channel_id' TEXT NOT NULL,\n" +
						"    'parent_channel_id' TEXT,\n" +
						"    'channel_name' TEXT\n" +
						")");
				database.execSql("CREATE UNIQUE INDEX IF NOT EXISTS notification_channel_user_package_cid_index " +
						"ON NotificationChannel ('user', 'package_name', 'channel_id')");
				// The table is built under a temporary name because the old Notification table
				// must stay readable until its rows have been copied; it is renamed only after the
				// old one is dropped.
				database.execSql(StringsKt.trimIndent("\n" +
						"            CREATE TABLE IF NOT EXISTS NotificationTemp(\n" +
						"                'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
						"                'key_hash' INTEGER NOT NULL,\n" +
						"                'channel_internal_id' INTEGER NOT NULL,\n" +
						"                'post_time' INTEGER NOT NULL,\n" +
						"                'reference_time' INTEGER NOT NULL,\n" +
						"                'removed_time' INTEGER NOT NULL,\n" +
						"                'time_zone_offset' INTEGER NOT NULL,\n" +
						"                'importance' INTEGER NOT NULL,\n" +
						"                'user_sentiment' INTEGER NOT NULL,\n" +
						"                'removal_reason' INTEGER NOT NULL,\n" +
						"                'category' INTEGER NOT NULL,\n" +
						"                'flags' INTEGER NOT NULL\n" +
						"            )\n" +
						"            "));
				database.execSql("CREATE INDEX IF NOT EXISTS notification_post_time_index " +
						"ON NotificationTemp ('post_time')");
				// Builds one channel per user, package and channel id. Pairing a bare column with
				// Max(post_time) makes SQLite take parent_channel_id and channel_name from the
				// most recent notification in each group. A NULL channel_id is stored as ''
				// because the target column is NOT NULL.
				database.execSql("INSERT INTO NotificationChannel (\n" +
						"    user, package_name, channel_id, parent_channel_id, channel_name\n" +
						")\n" +
						"SELECT\n" +
						"    user,\n" +
						"    package,\n" +
						"    COALESCE(channel_id, ''),\n" +
						"    parent_channel_id,\n" +
						"    channel_name\n" +
						"FROM (\n" +
						"    SELECT *, Max(post_time)\n" +
						"    FROM Notification\n" +
						"    GROUP BY user, package, channel_id\n" +
						");");
				// Category names are mapped to their integer values.
				database.execSql(StringsKt.trimIndent("\n" +
						"            INSERT INTO NotificationTemp (\n" +
						"                key_hash,\n" +
						"                channel_internal_id,\n" +
						"                post_time,\n" +
						"                reference_time,\n" +
						"                removed_time,\n" +
						"                time_zone_offset,\n" +
						"                importance,\n" +
						"                user_sentiment,\n" +
						"                removal_reason,\n" +
						"                category,\n" +
						"                flags\n" +
						"            )\n" +
						"            SELECT 0,\n" +
						"            nc.internal_id,\n" +
						"            n.post_time,\n" +
						"            n.reference_time,\n" +
						"            n.removed_time,\n" +
						"            n.time_zone_offset,\n" +
						"            n.importance,\n" +
						"            COALESCE(n.sentiment, -2),\n" +
						"            n.removed_reason,\n" +
						"            CASE n.category\n" +
						"                " +
						CollectionsKt.joinToString(NotificationCategory.getEntries(), "\n", "", "", -1, "...",
								(kotlin.jvm.functions.Function1) new SchemaMigration(5)) +
						"\n" +
						"                ELSE " + NotificationCategory.NONE.getAsInt() + "\n" +
						"            END,\n" +
						"            n.flags\n" +
						"            FROM Notification n, NotificationChannel nc\n" +
						"            WHERE n.user = nc.user\n" +
						"                AND n.package = nc.package_name\n" +
						"                AND COALESCE(n.channel_id, '') = nc.channel_id;\n" +
						"            "));
				// Drop and rename must follow the two copies above; reversing them would lose the
				// notification rows before they were moved.
				database.execSql("DROP TABLE Notification");
				database.execSql("ALTER TABLE NotificationTemp RENAME TO Notification");
				// Type 1 Activity rows get a tighter bound than case 9 applied to all rows:
				// durations outside 1 through 10800000 inclusive are removed.
				database.execSql("DELETE FROM Activity\n" +
						"WHERE type = 1 AND\n" +
						"    (duration < 1 OR duration > 10800000)");
				return UnitMarker.INSTANCE;
			}
			case 6: {
				MigrationDatabase database = (MigrationDatabase) input;
				// Both columns reference CustomIcon(id), which only exists after the table is
				// rebuilt further down. ON DELETE SET NULL means removing an icon row clears the
				// link instead of deleting the app or shortcut.
				database.execSql("ALTER TABLE App ADD COLUMN custom_icon_id INTEGER " +
						"DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL");
				database.execSql("ALTER TABLE Shortcut ADD COLUMN custom_icon_id INTEGER " +
						"DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL");
				database.execSql("\n" +
						"                CREATE TABLE IF NOT EXISTS SimilarApp (\n" +
						"                    'timestamp' INTEGER NOT NULL,\n" +
						"                    'original_app_package_name' TEXT NOT NULL,\n" +
						"                    'similar_app_package_name' TEXT NOT NULL,\n" +
						"                    'similar_app_index' INTEGER NOT NULL,\n" +
						"                    'flags' INTEGER NOT NULL,\n" +
						"                     PRIMARY KEY ('original_app_package_name', " +
						"'similar_app_package_name', 'similar_app_index')\n" +
						"                )\n" +
						"            ");
				// The '~none~' marker is rewritten to '' before the copy below, so the rebuilt
				// table stores only the empty string for "no pack".
				database.execSql("UPDATE CustomIcon SET launcher_icon_pack_package_name = '' WHERE " +
						"launcher_icon_pack_package_name = '~none~'");
				database.execSql("UPDATE CustomIcon SET icon_icon_pack_package_name = '' WHERE " +
						"icon_icon_pack_package_name = '~none~'");
				// The rebuilt table uses a single integer id key instead of the old four-column
				// key, plus a unique index on item type, item id and launcher pack, so each item
				// can keep at most one override per launcher pack.
				database.execSql(StringsKt.trimIndent("\n" +
						"                CREATE TABLE IF NOT EXISTS CustomIconTemp (\n" +
						"                    'id' INTEGER NOT NULL,\n" +
						"                    'item_id' INTEGER NOT NULL,\n" +
						"                    'item_type' INTEGER NOT NULL,\n" +
						"                    'flags' INTEGER NOT NULL,\n" +
						"                    'source_ippn' TEXT NOT NULL,\n" +
						"                    'icon_package_name' TEXT,\n" +
						"                    'icon_resource_name' TEXT,\n" +
						"                    'launcher_ippn' TEXT NOT NULL,\n" +
						"                    'timestamp' INTEGER NOT NULL,\n" +
						"                    PRIMARY KEY ('id')\n" +
						"                )\n" +
						"            "));
				database.execSql("CREATE UNIQUE INDEX index_custom_icon_info_id_launcher_ippn " +
						"ON CustomIconTemp ('item_type', 'item_id', 'launcher_ippn')");
				// Captured once, so every copied row gets the same timestamp.
				long currentTimeMillis = System.currentTimeMillis();
				try {
					// The id column is left out, so SQLite assigns it. INSERT OR IGNORE lets the
					// unique index drop later duplicates for the same item and launcher pack,
					// keeping the first one inserted. Only overrides whose item type, item id and
					// icon blob match an App row (type 0) or a Shortcut row (type 2) from the
					// subquery are copied. The source_ippn column receives the old icon pack name,
					// and icon_package_name is always NULL.
					database.execSql("INSERT OR IGNORE INTO CustomIconTemp (" +
							"item_id, item_type, flags, source_ippn  , icon_package_name, icon_resource_name, launcher_ippn  , timestamp" +
							") SELECT item_id, item_type, 0,            icon_icon_pack_package_name, null,                     icon_resource_name, launcher_icon_pack_package_name, " +
							currentTimeMillis +
							"              FROM CustomIcon WHERE (item_type, item_id, icon) IN (" +
							"  SELECT 0, id, icon FROM App WHERE flags AND 64 != 0" +
							"  UNION " +
							" SELECT 2, id, icon FROM Shortcut WHERE flags AND 64 != 0)");
				} catch (SQLException e) {
					// A failed copy is only logged; the drop and rename below still run, so
					// CustomIcon becomes whatever the temporary table holds at that point.
					ErrorLogger.log(e);
				}
				database.execSql("DROP TABLE CustomIcon");
				database.execSql("ALTER TABLE CustomIconTemp RENAME TO CustomIcon");
				// Links each app to its override by item type 0 and matching id. Apps with no
				// override get NULL, because the scalar subquery returns no row.
				database.execSql("UPDATE App SET custom_icon_id = (" +
						"SELECT CustomIcon.id FROM CustomIcon " +
						"WHERE CustomIcon.item_type = 0 AND CustomIcon.item_id = App.id" +
						")");
				// Same linking for shortcuts, which use item type 2.
				database.execSql("UPDATE Shortcut SET custom_icon_id = (" +
						"SELECT CustomIcon.id FROM CustomIcon " +
						"WHERE CustomIcon.item_type = 2 AND CustomIcon.item_id = Shortcut.id" +
						")");
				// Bit 64 is cleared only after the copy above has used it to select rows, so this
				// order must be kept.
				database.execSql("UPDATE App SET flags = flags & ~64");
				database.execSql("UPDATE Shortcut SET flags = flags & ~64");
				return UnitMarker.INSTANCE;
			}
			case 11: {
				MigrationDatabase database = (MigrationDatabase) input;
				// Sessions are keyed by start_time alone, and deleting an AppUseId row cascades to
				// its sessions when foreign keys are enforced.
				database.execSql("CREATE TABLE IF NOT EXISTS AppUseSession (\n" +
						"    'app_id' INTEGER NOT NULL REFERENCES AppUseId(internal_id) ON DELETE " +
						"CASCADE,\n" +
						"    'start_time' INTEGER PRIMARY KEY NOT NULL,\n" +
						"    'duration' INTEGER NOT NULL,\n" +
						"    'time_zone_offset' INTEGER NOT NULL,\n" +
						"    'flags' INTEGER NOT NULL\n" +
						")");
				database.execSql("CREATE TABLE IF NOT EXISTS AppUseId (\n" +
						"    'internal_id' INTEGER PRIMARY KEY NOT NULL,\n" +
						"    'package_name' TEXT NOT NULL\n" +
						")");
				database.execSql("CREATE UNIQUE INDEX IF NOT EXISTS app_use_id_package_name_index " +
						"ON AppUseId ('package_name')");
				// Replaces the integer-answer Survey table with a text-based SurveyResponse table
				// keyed by timestamp; any existing answers are discarded, not copied.
				database.execSql("DROP TABLE IF EXISTS Survey");
				database.execSql("\n" +
						"                CREATE TABLE IF NOT EXISTS SurveyResponse (\n" +
						"                    'question_type' TEXT NOT NULL,\n" +
						"                    'question_text' TEXT NOT NULL,\n" +
						"                    'question_reference' TEXT NOT NULL,\n" +
						"                    'response_data' TEXT NOT NULL,\n" +
						"                    'response_text' TEXT NOT NULL,\n" +
						"                    'timestamp' INTEGER NOT NULL,\n" +
						"                    'time_zone_offset' INTEGER NOT NULL,\n" +
						"                    'upload_timestamp' INTEGER NOT NULL,\n" +
						"                    'flags' INTEGER NOT NULL,\n" +
						"                     PRIMARY KEY ('timestamp')\n" +
						"                )\n" +
						"            ");
				return UnitMarker.INSTANCE;
			}
			case 12: {
				MigrationDatabase database = (MigrationDatabase) input;
				// Reverses case 11 by dropping its three tables; IF EXISTS keeps the step from
				// failing when they were never created.
				database.execSql("DROP TABLE IF EXISTS AppUseId");
				database.execSql("DROP TABLE IF EXISTS AppUseSession");
				database.execSql("DROP TABLE IF EXISTS SurveyResponse");
				// Recreates Survey with exactly the columns and key defined in case 4.
				database.execSql("\n" +
						"                CREATE TABLE IF NOT EXISTS Survey (\n" +
						"                    'question_type' INTEGER NOT NULL,\n" +
						"                    'question_reference' TEXT NOT NULL,\n" +
						"                    'answer' INTEGER NOT NULL,\n" +
						"                    'timestamp' INTEGER NOT NULL,\n" +
						"                    'time_zone_offset' INTEGER NOT NULL,\n" +
						"                    'flags' INTEGER NOT NULL,\n" +
						"                     PRIMARY KEY ('question_type', 'question_reference')\n" +
						"                )\n" +
						"            ");
				return UnitMarker.INSTANCE;
			}
			case 13: {
				MigrationDatabase database = (MigrationDatabase) input;
				// Font metadata is keyed by id plus variant, with three independent REAL scale
				// values per row.
				database.execSql("CREATE TABLE IF NOT EXISTS RemoteFontMetadata (\n" +
						"    'id' TEXT NOT NULL,\n" +
						"    'variant' TEXT NOT NULL,\n" +
						"    'scale' REAL NOT NULL,\n" +
						"    'alphabet_scale' REAL NOT NULL,\n" +
						"    'clock_scale' REAL NOT NULL,\n" +
						"    PRIMARY KEY ('id', 'variant')\n" +
						")");
				return UnitMarker.INSTANCE;
			}
			case 14: {
				DialogBuilder builder = (DialogBuilder) input;
				// The message is a fixed literal rather than a string resource, so it is not
				// translated.
				builder.setTitle(builder.context.getText(R.string.deep_links_check_title));
				DialogBuilder.setMessage(builder, "Cannot check that on below Android 12", 6);
				return UnitMarker.INSTANCE;
			}
			case 15: {
				DialogBuilder builder = (DialogBuilder) input;
				builder.setTitle(builder.context.getText(R.string.deep_links_check_title));
				DialogBuilder.setMessage(builder, "UserState is null", 6);
				return UnitMarker.INSTANCE;
			}
			case 16: {
				DialogBuilder builder = (DialogBuilder) input;
				// Only the title and a single okay button are set; the dialog has no message.
				builder.setTitle("Success");
				DialogBuilder.setNegativeButtonOptions(builder, builder.context.getText(R.string.button_okay), null, false, false, null, null, 126);
				return UnitMarker.INSTANCE;
			}
			case 17: {
				// Unwraps the holder and returns its value unchanged.
				return ((ValueHolder) input).getValue();
			}
			case 18: {
				FolderEntry item = (FolderEntry) input;
				// Formats the entry as its title followed by the rank in parentheses; for example
				// title Work with rank 3 gives "Work (3)".
				return item.title + " (" + item.rank + ")";
			}
			case 19: {
				Context context = (Context) input;
				// The music drawable is tinted with the theme's onBackgroundColor, resolved
				// against the given context, so the result follows the active theme.
				Drawable drawable = context.getDrawable(R.drawable.ic_ip_cat_music);
				return TintUtils.tint(ThemeUtils.resolveColor(context,
						R.attr.onBackgroundColor, null, 6),
						drawable);
			}
			case 20: {
				BottomSheetBuilder builder = (BottomSheetBuilder) input;
				Context context = builder.context;
				// Fills an onboarding sheet with two checkbox tiles, each with a title,
				// description and icon, then a primary and a secondary button. Each tile gets a
				// fresh Object as its key, so no two tiles share one.
				builder.setTitle(context.getText(R.string.wi_survey_onboarding_tip_message), null);
				builder.sheetStyle = R.drawable.ic_ip_act_sapling;
				BottomSheetBuilder.addCheckboxTile$default(
						builder,
						new Object(),
						context.getText(R.string.wi_survey_onboarding_dialog_opinion_title),
						context.getText(R.string.wi_survey_onboarding_dialog_opinion_description),
						BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_cat_text_messaging),
						null,
						false,
						880);
				BottomSheetBuilder.addCheckboxTile$default(
						builder,
						new Object(),
						context.getText(R.string.wi_survey_onboarding_dialog_surveys_title),
						context.getText(R.string.wi_survey_onboarding_dialog_surveys_description),
						BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_survey),
						null,
						false,
						880);
				BottomSheetBuilder.addPrimaryButton(
						builder,
						context.getText(R.string.button_count_me_in),
						null,
						null,
						14);
				BottomSheetBuilder.addSecondaryButton(builder, context.getText(R.string.button_no_thanks), null, 6);
				return UnitMarker.INSTANCE;
			}
			case 21: {
				Context context = (Context) input;
				// Six options run from very dissatisfied to very satisfied in scale order. Only
				// the two extremes carry a description string; the four middle ones use the
				// shorter constructor.
				List<SurveyOption> options = ArrayUtils.asList(new SurveyOption[]{
						new SurveyOption(
								SurveyResponseType.VERY_DISSATISFIED,
								context.getText(R.string.wi_survey_phone_satisfaction_option_very_dissatisfied),
								context.getText(R.string.wi_survey_phone_satisfaction_option_very_dissatisfied_description),
								R.drawable.ic_ip_act_sentiment_very_dissatisfied),
						new SurveyOption(
								SurveyResponseType.DISSATISFIED,
								context.getText(R.string.wi_survey_phone_satisfaction_option_dissatisfied),
								R.drawable.ic_ip_act_sentiment_dissatisfied,
								4),
						new SurveyOption(
								SurveyResponseType.SLIGHTLY_DISSATISFIED,
								context.getText(R.string.wi_survey_phone_satisfaction_option_slightly_dissatisfied),
								R.drawable.ic_ip_act_sentiment_slightly_dissatisfied,
								4),
						new SurveyOption(
								SurveyResponseType.SLIGHTLY_SATISFIED,
								context.getText(
										R.string.wi_survey_phone_satisfaction_option_slightly_satisfied),
								R.drawable.ic_ip_act_sentiment_slightly_satisfied,
								4),
						new SurveyOption(
								SurveyResponseType.SATISFIED,
								context.getText(R.string.wi_survey_phone_satisfaction_option_satisfied),
								R.drawable.ic_ip_act_sentiment_satisfied,
								4),
						new SurveyOption(
								SurveyResponseType.VERY_SATISFIED,
								context.getText(R.string.wi_survey_phone_satisfaction_option_very_satisfied),
								context.getText(R.string.wi_survey_phone_satisfaction_option_very_satisfied_description),
								R.drawable.ic_ip_act_sentiment_very_satisfied)
				});
				// Wraps the options in a phone-satisfaction question step with the title as its
				// only text and the other slots left null.
				return new SurveyStep(
						SurveyQuestionType.PHONE_SATISFACTION,
						null,
						context.getText(R.string.wi_survey_phone_satisfaction_title),
						null,
						options,
						null);
			}
			case 22: {
				DialogBuilder builder = (DialogBuilder) input;
				DialogBuilder.setAnalyticsKey(builder, "survey_app_use_no_data");
				Context context = builder.context;
				// The message is composed from two string resources by
				// DialogTexts.appendTextSuggestion; the analytics key is set first.
				DialogBuilder.setMessage(
						builder,
						DialogTexts.appendTextSuggestion(
								context,
								R.string.wi_survey_unwanted_overall_app_use_prompt,
								builder,
								R.string.dialog_weather_location_no_results),
						6);
				DialogBuilder.setNegativeButtonOptions(
						builder,
						context.getText(R.string.button_okay), null, false, false, null, null, 126);
				return UnitMarker.INSTANCE;
			}
			case 23: {
				DialogBuilder builder = (DialogBuilder) input;
				// Same pattern as the previous dialog with a different analytics key and texts.
				// Here the confirm button is also marked as the default negative button.
				DialogBuilder.setAnalyticsKey(builder, "survey_stop_receiving");
				Context context = builder.context;
				DialogBuilder.setMessage(
						builder,
						DialogTexts.appendTextSuggestion(
								context,
								R.string.wi_survey_stop_receiving_surveys_title,
								builder,
								R.string.wi_survey_stop_receiving_surveys_message),
						6);
				DialogBuilder.setNegativeButtonOptions(
						builder,
						context.getText(R.string.button_confirm), null, false, false, null, null, 126);
				DialogBuilder.setDefaultNegativeButton(builder);
				return UnitMarker.INSTANCE;
			}
			case 24: {
				BottomSheetBuilder builder = (BottomSheetBuilder) input;
				Context context = builder.context;
				// Lists six answer tiles, each keyed by a fixed string id that identifies the
				// choice. Only the app-store tile has a description, which is why its trailing
				// argument differs from the others.
				builder.setTitle(
						context.getText(R.string.dc_survey_how_did_you_discovery_title),
						null);
				BottomSheetBuilder.addTile(
						builder,
						"PersonalRecommendation",
						context.getText(
								R.string.dc_survey_how_did_you_discovery_option_personal_recommendation),
						null, null, null, null,
						false, false,
						null, null,
						1020);
				BottomSheetBuilder.addTile(
						builder,
						"Advertisement",
						context.getText(
								R.string.dc_survey_how_did_you_discovery_option_advertisement),
						null, null, null, null,
						false, false,
						null, null,
						1020);
				BottomSheetBuilder.addTile(
						builder,
						"GooglePlayStore",
						context.getText(
								R.string.dc_survey_how_did_you_discovery_option_google_play_store),
						context.getText(
								R.string.dc_survey_how_did_you_discovery_option_google_play_store_description),
						null, null, null,
						false, false,
						null, null,
						1016);
				BottomSheetBuilder.addTile(
						builder,
						"SocialMedia",
						context.getText(
								R.string.dc_survey_how_did_you_discovery_option_social_media),
						null, null, null, null,
						false, false,
						null, null,
						1020);
				BottomSheetBuilder.addTile(
						builder,
						"TechNews",
						context.getText(R.string.dc_survey_how_did_you_discovery_option_tech_news),
						null, null, null, null,
						false, false,
						null, null,
						1020);
				BottomSheetBuilder.addTile(
						builder,
						"IDoNotRemember",
						context.getText(
								R.string.dc_survey_how_did_you_discovery_option_i_do_not_remember),
						null, null, null, null,
						false, false,
						null, null,
						1020);
				BottomSheetBuilder.addSecondaryButton(
						builder,
						context.getText(R.string.survey_answer_decline),
						null,
						6);
				// The message is bold text, a narrow no-break space so the heart cannot wrap onto
				// its own line, and the heart drawable set as a centred image span scaled by 1.8.
				SpannableStringBuilder messageBuilder = new SpannableStringBuilder();
				messageBuilder.append(TextStyles.bold(context.getText(R.string.survey_participation_improves_niagara_launcher)));
				messageBuilder.append('\u202F'); // Narrow no-break space
				Drawable drawable = context.getDrawable(R.drawable.ic_ip_act_heart);
				SpanUtils.applySpan(messageBuilder, new CenteredImageSpan(drawable, 1.8F, true));
				BottomSheetBuilder.addMessage(builder, messageBuilder, true, 12);
				return UnitMarker.INSTANCE;
			}
			case 25: {
				DialogBuilder builder = (DialogBuilder) input;
				DialogBuilder.setAnalyticsKey(builder, "usage_breaker_enabled");
				builder.setTitle(
						TextJoiner.join$default(
								builder.context,
								R.string.concatenation_space,
								R.string.usage_breaker,
								R.string.state_enabled,
								null, null,
								24));
				DialogBuilder.setIconResource(builder, R.drawable.ic_ip_act_timer, 2);
				DialogBuilder.setNegativeButtonOptions(
						builder,
						builder.context.getText(R.string.button_okay), null, false, false, null, null, 126);
				return UnitMarker.INSTANCE;
			}
			case 26: {
				DialogBuilder builder = (DialogBuilder) input;
				DialogBuilder.setAnalyticsKey(builder, "anycon_categories_download_failed");
				Context context = builder.context;
				builder.setTitle(context.getText(R.string.download_anycon_categories_failed_title));
				// The button text comes from DialogTexts.resolveTextPair, which receives both the
				// message resource and the okay resource along with the builder.
				DialogBuilder.setNegativeButtonOptions(
						builder,
						DialogTexts.resolveTextPair(
								context,
								R.string.download_anycon_categories_failed_niagara_button_message,
								builder,
								6,
								R.string.button_okay),
						null,
						false, false, null, null,
						126);
				return UnitMarker.INSTANCE;
			}
			case 27: {
				// Accepts the marker and ignores it, returning UnitMarker.INSTANCE with no side
				// effect.
				MigrationMarker marker = (MigrationMarker) input;
				return UnitMarker.INSTANCE;
			}
			case 28: {
				String packageId = (String) input;
				// Returns false for every package id, without reading the argument.
				return Boolean.FALSE;
			}
			default: {
				// Position of the key in the known list; unknown keys sort last.
				String analyticsKey = (String) input;
				List keys = OverlayController.Companion.getANALYTICS_KEYS();
				int index = keys.indexOf(analyticsKey);
				Integer intIndex = index != -1 ? Integer.valueOf(index) : null;
				return intIndex != null ? intIndex : Integer.valueOf(keys.size());
			}
		}
	}
}
