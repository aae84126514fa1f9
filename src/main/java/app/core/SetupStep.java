/*
 * Holds one integer id and, on each invoke, switches on it to run one of many unrelated callbacks:
 * tinting named layers of Lottie animations with accent palette colors, configuring a
 * default-launcher dialog, registering singleton bindings in a Registry, reading custom-icon keys
 * from a database, formatting map entries, and running SQL schema migration steps. The argument is
 * cast to whatever type the chosen case expects, so each id must be paired with a matching object
 * or the cast throws ClassCastException. Side-effect cases return UnitMarker.INSTANCE, while cases
 * 7, 11, 12 and 14 return a computed value. Any id not matched by a case, negative or above 28,
 * runs the default migration.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeManager;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;

// Bundles several small callbacks; the id picks the one that run() executes.
public final class SetupStep implements Action {
    /**
     * Fixed at construction and read on every invoke to pick the branch; nothing checks its range,
     * so an unmatched value silently takes the default branch instead of failing.
     */
    public final int id;

    /**
     * Case 9 builds an instance here with id 10 so that it can pass a second callback of this same
     * class along with a binding.
     */
    public SetupStep(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Copied to a local once; the switch below dispatches on it, and each branch first casts
        // obj to its own expected type.
        int i = this.id;
        // Shared return value for the branches that act only by side effect, so callers get a
        // non-null result from them.
        UnitMarker unitMarker = UnitMarker.INSTANCE;
        switch (i) {
            case 0:
                // Case 0 colors the layers of one animation by name, pulling five accent colors
                // from a palette and resolving each against the view's own Context so theme
                // attributes apply.
                LottieAnimationView lottieAnimationView = (LottieAnimationView) obj;
                AccentPalette colorPalette = new AccentPalette(5);
                // Palette index 0 is resolved once and reused for both the Squircle and the
                // Checkmark layers, so those two always share a color.
                int primaryColor = colorPalette.colorAt(lottieAnimationView.getContext(), 0).value;
                AnimationUtils.setLayerColor(lottieAnimationView, "Squircle", primaryColor);
                AnimationUtils.setLayerColor(lottieAnimationView, "Pen", colorPalette.colorAt(lottieAnimationView.getContext(), 4).value);
                AnimationUtils.setLayerColor(lottieAnimationView, "Hexagon", colorPalette.colorAt(lottieAnimationView.getContext(), 1).value);
                AnimationUtils.setLayerColor(lottieAnimationView, "Circle", colorPalette.colorAt(lottieAnimationView.getContext(), 2).value);
                AnimationUtils.setLayerColor(lottieAnimationView, "ZigZag", colorPalette.colorAt(lottieAnimationView.getContext(), 3).value);
                // PenBackground takes a theme attribute color instead of a palette entry, so it
                // follows the current background rather than the accents.
                AnimationUtils.setLayerColor(lottieAnimationView, "PenBackground", AccessibilityUtils.themeColor$default(lottieAnimationView.getContext(), R.attr.backgroundColor, null, 6));
                AnimationUtils.setLayerColor(lottieAnimationView, "Checkmark", primaryColor);
                return unitMarker;
            case 1:
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) obj;
                // Case 1 uses the same five-color palette with a different layer set; index 1
                // serves NiagaraPro and Circle2, index 3 serves Circle4 and CircleForeground, and
                // index 4 serves Circle1 and Line.
                AccentPalette colorPalette2 = new AccentPalette(5);
                AnimationUtils.setLayerColor(lottieAnimationView2, "NiagaraPro", colorPalette2.colorAt(lottieAnimationView2.getContext(), 1).value);
                AnimationUtils.setLayerColor(lottieAnimationView2, "Circle1", colorPalette2.colorAt(lottieAnimationView2.getContext(), 4).value);
                AnimationUtils.setLayerColor(lottieAnimationView2, "Circle2", colorPalette2.colorAt(lottieAnimationView2.getContext(), 1).value);
                AnimationUtils.setLayerColor(lottieAnimationView2, "Circle3", colorPalette2.colorAt(lottieAnimationView2.getContext(), 2).value);
                AnimationUtils.setLayerColor(lottieAnimationView2, "Circle4", colorPalette2.colorAt(lottieAnimationView2.getContext(), 3).value);
                AnimationUtils.setLayerColor(lottieAnimationView2, "CircleForeground", colorPalette2.colorAt(lottieAnimationView2.getContext(), 3).value);
                AnimationUtils.setLayerColor(lottieAnimationView2, "Line", colorPalette2.colorAt(lottieAnimationView2.getContext(), 4).value);
                return unitMarker;
            case 2:
                LottieAnimationView lottieAnimationView3 = (LottieAnimationView) obj;
                // Case 2 builds a three-color palette but reads only indices 0 and 1, giving a
                // dark and a light accent, plus the secondary background theme color for the two
                // background layers W2Bg2 and W1Bg.
                AccentPalette colorPalette3 = new AccentPalette(3);
                int secondaryBackground = AccessibilityUtils.themeColor$default(lottieAnimationView3.getContext(), R.attr.backgroundColorSecondary, null, 6);
                int darkColor = colorPalette3.colorAt(lottieAnimationView3.getContext(), 0).value;
                int lightColor = colorPalette3.colorAt(lottieAnimationView3.getContext(), 1).value;
                // Each setLayerColor call targets a layer by its exact name in the animation, so
                // renaming a layer in the animation asset means changing the matching string here.
                AnimationUtils.setLayerColor(lottieAnimationView3, "W2IconDark", darkColor);
                AnimationUtils.setLayerColor(lottieAnimationView3, "W2IconDark", darkColor);
                AnimationUtils.setLayerColor(lottieAnimationView3, "W2LineFgDark", darkColor);
                AnimationUtils.setLayerColor(lottieAnimationView3, "W2LineFgLight", lightColor);
                AnimationUtils.setLayerColor(lottieAnimationView3, "W2Bg", darkColor);
                AnimationUtils.setLayerColor(lottieAnimationView3, "W2Bg2", secondaryBackground);
                AnimationUtils.setLayerColor(lottieAnimationView3, "W1Icon", darkColor);
                AnimationUtils.setLayerColor(lottieAnimationView3, "W1LineDark", darkColor);
                AnimationUtils.setLayerColor(lottieAnimationView3, "W1LineLight", lightColor);
                AnimationUtils.setLayerColor(lottieAnimationView3, "W1Bg", secondaryBackground);
                AnimationUtils.setLayerColor(lottieAnimationView3, "W2IconLight", lightColor);
                AnimationUtils.setLayerColor(lottieAnimationView3, "W2Line", lightColor);
                return unitMarker;
            case 3:
                Visitor visitor = (Visitor) obj;
                return unitMarker;
            case 4:
                Holder holder = (Holder) obj;
                throw new ClassCastException();
            case 5:
                Holder holder2 = (Holder) obj;
                throw new ClassCastException();
            case 6:
                // Case 6 fills in a dialog builder: it tags the builder's settings with a screen
                // name and record id, then sets message, icon and both buttons from string and
                // drawable resources.
                DialogBuilder dialogBuilder = (DialogBuilder) obj;
                PreferenceStore navigationNode = dialogBuilder.settings;
                navigationNode.screenName = "set_as_default_keep";
                navigationNode.recordId = 4;
                Context context = dialogBuilder.context;
                // The title and message resource ids are both handed to resolveText together with
                // the builder, and its result becomes the dialog message.
                DialogBuilder.setMessage$default(dialogBuilder, CommonUtils.resolveText(context, R.string.keep_new_default_launcher_dialog_title_v2, dialogBuilder, R.string.keep_new_default_launcher_dialog_message_v2), 6);
                DialogBuilder.setIcon$default(dialogBuilder, R.drawable.ic_ip_act_home, 2);
                // The negative button carries the keep label and the positive button carries the
                // switch-back label.
                DialogBuilder.setNegativeButtonOptions$default(dialogBuilder, context.getText(R.string.button_keep), null, false, false, null, null, 126);
                DialogBuilder.setPositiveButton$default(dialogBuilder, context.getText(R.string.button_switch_back), false, null, 14);
                return unitMarker;
            case 7:
                // Case 7 is a checked cast: it returns obj itself when it is a CoroutineDispatcher
                // and null for anything else, including null input, so it never throws.
                return obj instanceof CoroutineDispatcher ? (CoroutineDispatcher) obj : null;
            case 8:
                AnimationTarget animationTarget = (AnimationTarget) obj;
                // Case 8 makes two successive animate calls on the same target that differ only in
                // their first argument, 0.2 and then 0.13.
                animationTarget.animate(0.2F, 3, 0);
                animationTarget.animate(0.13F, 3, 0);
                return unitMarker;
            case 9:
                Registry registry = (Registry) obj;
                // Case 9 registers eight bindings the same way: a Descriptor keyed by the class,
                // built by a numbered ComponentFactory, wrapped by Factories.singleInstance for
                // this registry, then passed to BindingRegistrar with no extra callback.
                Injection injection = new Injection(registry, Factories.singleInstance(new Descriptor(ClassKeys.keyOf(LauncherState.class), null, new ComponentFactory(8), 1), registry));
                BindingRegistrar.register(injection, null);
                Injection injection2 = new Injection(registry, Factories.singleInstance(new Descriptor(ClassKeys.keyOf(IconCache.class), null, new ComponentFactory(9), 1), registry));
                BindingRegistrar.register(injection2, null);
                Injection injection3 = new Injection(registry, Factories.singleInstance(new Descriptor(ClassKeys.keyOf(DeviceInfo.class), null, new ComponentFactory(10), 1), registry));
                BindingRegistrar.register(injection3, null);
                Injection injection4 = new Injection(registry, Factories.singleInstance(new Descriptor(ClassKeys.keyOf(WidgetStore.class), null, new ComponentFactory(11), 1), registry));
                BindingRegistrar.register(injection4, null);
                Injection injection5 = new Injection(registry, Factories.singleInstance(new Descriptor(ClassKeys.keyOf(WidgetHost.class), null, new ComponentFactory(12), 1), registry));
                BindingRegistrar.register(injection5, null);
                Injection injection6 = new Injection(registry, Factories.singleInstance(new Descriptor(ClassKeys.keyOf(ThemeManager.class), null, new ComponentFactory(13), 1), registry));
                BindingRegistrar.register(injection6, null);
                Injection injection7 = new Injection(registry, Factories.singleInstance(new Descriptor(ClassKeys.keyOf(Launcher.class), null, new ComponentFactory(14), 1), registry));
                BindingRegistrar.register(injection7, null);
                Injection injection8 = new Injection(registry, Factories.singleInstance(new Descriptor(ClassKeys.keyOf(FeedLoader.class), null, new ComponentFactory(15), 1), registry));
                BindingRegistrar.register(injection8, null);
                // A SetupStep with id 10 goes only with the HomeScreenModel binding; when invoked
                // with a Descriptor, case 10 appends the IconPackRegistry key to that descriptor's
                // dependency list.
                SetupStep setupStep = new SetupStep(10);
                Injection injection9 = new Injection(registry, Factories.singleInstance(new Descriptor(ClassKeys.keyOf(HomeScreenModel.class), null, new ComponentFactory(7), 1), registry));
                BindingRegistrar.register(injection9, setupStep);
                return unitMarker;
            case 10:
                Descriptor descriptor = (Descriptor) obj;
                // The dependency list is replaced with the result of TypeLists.plus rather than
                // edited in place, and existing entries are kept ahead of the new key.
                descriptor.dependencies = TypeLists.plus(descriptor.dependencies, ClassKeys.keyOf(IconPackRegistry.class));
                return unitMarker;
            case 11:
                // Case 11 unions two joins, custom icons attached to apps and custom icons
                // attached to shortcuts, each filtered on bit flags, and returns the item id and
                // item type of every matching custom icon row; UNION drops duplicate pairs.
                QueryCursor rawQuery = ((FeedDatabase) obj).rawQuery("\n            SELECT CIE.item_id as id, CIE.item_type as type\n            FROM CustomIcon CIE JOIN App AE ON CIE.id = AE.custom_icon_id\n            WHERE AE.flags & 768 = 0\n                AND CIE.flags & 1 = 1\n            UNION\n            SELECT CIE.item_id as id, CIE.item_type as type\n            FROM CustomIcon CIE JOIN Shortcut SE ON CIE.id = SE.custom_icon_id\n            WHERE SE.flags & 2 != 0\n                AND CIE.flags & 1 = 1\n        ");
                // Rows are read in column order, id at index 0 and type at index 1, matching the
                // SELECT aliases; an empty result yields an empty list, not null.
                try {
                    ArrayList arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        // Both columns come back as long and are narrowed to int, so values beyond
                        // the int range would wrap.
                        int itemId = (int) rawQuery.getLong(0);
                        int itemType = (int) rawQuery.getLong(1);
                        arrayList.add(new ItemKey(itemId, itemType));
                    }
                    return arrayList;
                } finally {
                    // The finally block closes the cursor whether the loop finishes, returns the
                    // list or throws while reading a row.
                    rawQuery.close();
                }
            case 12:
                // Case 12 unwraps the Wrapper's value, casts it to Iterable and wraps it again in
                // a LazyList built with mode 1.
                Iterable iterable = (Iterable) ((Wrapper) obj).value;
                return new LazyList(1, iterable);
            case 13:
                Registry registry2 = (Registry) obj;
                // Case 13 registers seventeen singletons directly on the registry, each a
                // SingleInstanceFactory over a class-keyed Descriptor whose factory is either a
                // numbered Builder or a numbered SourceSlot.
                registry2.register(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(AppStore.class), null, new Builder(25), 1), 0));
                registry2.register(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(CountState.class), null, new SourceSlot(3), 1), 0));
                registry2.register(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(RootProvider.class), null, new Builder(17), 1), 0));
                registry2.register(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(Clock.class), null, new Builder(18), 1), 0));
                registry2.register(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(Settings.class), null, new Builder(19), 1), 0));
                registry2.register(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(Logger.class), null, new Builder(20), 1), 0));
                registry2.register(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(Preferences.class), null, new Builder(21), 1), 0));
                registry2.register(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ReadContext.class), null, new Builder(22), 1), 0));
                registry2.register(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(Analytics.class), null, new Builder(23), 1), 0));
                registry2.register(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(RecordContext.class), null, new Builder(24), 1), 0));
                registry2.register(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(Notifier.class), null, new Builder(26), 1), 0));
                registry2.register(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ThemeSettings.class), null, new Builder(27), 1), 0));
                registry2.register(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(WidgetRepository.class), null, new Builder(28), 1), 0));
                registry2.register(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(WallpaperApi.class), null, new Builder(29), 1), 0));
                registry2.register(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(LauncherModelStore.class), null, new SourceSlot(0), 1), 0));
                registry2.register(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(PolicyHolder.class), null, new SourceSlot(1), 1), 0));
                registry2.register(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(TrackerRepo.class), null, new SourceSlot(2), 1), 0));
                return unitMarker;
            case 14:
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Case 14 formats one map entry as key, colon and value; an Object[] value is
                // expanded, so key a with value {1, 2} gives "a : [1, 2]", while a primitive array
                // such as int[] is not Object[] and prints through its default toString; a
                // non-String key throws ClassCastException.
                return key + " : " + (value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
            case 15:
                ((MigrationDatabase) obj).execSQL("DROP INDEX index_NShortcutEntity_shortcut_id");
                return unitMarker;
            case 16:
                MigrationDatabase migrationDatabase = (MigrationDatabase) obj;
                // Case 16 drops any existing RemoteFontMetadata table before recreating it, so its
                // earlier rows are discarded and the new table starts empty with a composite key
                // of id and variant.
                migrationDatabase.execSQL("DROP TABLE IF EXISTS RemoteFontMetadata");
                migrationDatabase.execSQL("CREATE TABLE IF NOT EXISTS RemoteFontMetadata (\n    'id' TEXT NOT NULL,\n    'variant' TEXT NOT NULL,\n    'scale' REAL NOT NULL,\n    'alphabet_scale' REAL NOT NULL,\n    'clock_scale' REAL NOT NULL,\n    PRIMARY KEY ('id', 'variant')\n)");
                return unitMarker;
            // Case 17 adds a non-null rank column to AppEntity; the DEFAULT 0 is what lets SQLite
            // add a NOT NULL column to a table that already has rows.
            case 17:
                ((MigrationDatabase) obj).execSQL("ALTER TABLE AppEntity ADD COLUMN rank INTEGER NOT NULL DEFAULT 0");
                return unitMarker;
            // Case 18 clears every Widget flag bit except bits 6 and 7; for example flags 255
            // becomes 192 and flags 5 becomes 0.
            case 18:
                ((MigrationDatabase) obj).execSQL("UPDATE Widget\nSET flags = flags & ((1<<6) | (1<<7))");
                return unitMarker;
            // Case 19 adds an index on app_id in AppUseSession, and IF NOT EXISTS lets the step
            // run again without error.
            case 19:
                ((MigrationDatabase) obj).execSQL("CREATE INDEX IF NOT EXISTS app_id_index ON AppUseSession ('app_id')");
                return unitMarker;
            case 20:
                MigrationDatabase migrationDatabase2 = (MigrationDatabase) obj;
                // Case 20 creates the wallpaper table with an autoincrement entity_id, then a
                // unique index so no two rows share the same text id.
                migrationDatabase2.execSQL("CREATE TABLE IF NOT EXISTS wallpaper (\n    'entity_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    'id' TEXT NOT NULL,\n    'type' TEXT NOT NULL,\n    'data' TEXT NOT NULL,\n    'resource_id' INTEGER NOT NULL,\n    'crop' TEXT\n)");
                migrationDatabase2.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_wallpaper_id ON wallpaper ('id')");
                // Mappings are keyed by the pair of system wallpaper id and device id, so the same
                // system id may map differently on different devices.
                migrationDatabase2.execSQL("CREATE TABLE IF NOT EXISTS wallpaper_id_mappings (\n    'android_wallpaper_id' INTEGER NOT NULL,\n    'wallpaper_id' TEXT NOT NULL,\n    'device_id' TEXT NOT NULL,\n    PRIMARY KEY ('android_wallpaper_id', 'device_id')\n)");
                return unitMarker;
            case 21:
                MigrationDatabase migrationDatabase3 = (MigrationDatabase) obj;
                // Case 21 creates Theme keyed by theme_id and ThemeLog keyed by an autoincrement
                // entity_id, each with an index on the column used to look them up by wallpaper or
                // theme.
                migrationDatabase3.execSQL("CREATE TABLE IF NOT EXISTS `Theme` (\n    `theme_id` TEXT NOT NULL PRIMARY KEY,\n    `wallpaper_id` TEXT NOT NULL,\n    `icon_pack_package_name` TEXT,\n    `icon_pack_display_name` TEXT,\n    `icon_size_percentage` INTEGER NOT NULL,\n    `icon_shape_id` INTEGER NOT NULL,\n    `font_id` TEXT NOT NULL,\n    `prefer_hybrid_mode` INTEGER NOT NULL,\n    `theme_color_override` INTEGER,\n    `at_a_glance_style_uuid` TEXT NOT NULL,\n    `top_padding_percentage` REAL NOT NULL,\n    `created_at` INTEGER NOT NULL,\n    `creation_reason` TEXT NOT NULL\n)");
                migrationDatabase3.execSQL("CREATE INDEX IF NOT EXISTS `theme_wallpaper_id_index` ON `Theme` (`wallpaper_id`)");
                migrationDatabase3.execSQL("CREATE TABLE IF NOT EXISTS `ThemeLog` (\n    `entity_id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n    `theme_id` TEXT NOT NULL,\n    `applied_on` INTEGER NOT NULL\n)");
                migrationDatabase3.execSQL("CREATE INDEX IF NOT EXISTS `theme_log_theme_id_index` ON `ThemeLog` (`theme_id`)");
                return unitMarker;
            case 22:
                MigrationDatabase migrationDatabase4 = (MigrationDatabase) obj;
                // Case 22 renames ThemeLog, adds a nullable payload column, then splits
                // creation_reason at its first comma: imported,abc becomes reason imported with
                // payload abc; rows without a comma keep their reason and a NULL payload.
                migrationDatabase4.execSQL("ALTER TABLE `ThemeLog` RENAME TO `ThemeLogRecord`");
                migrationDatabase4.execSQL("ALTER TABLE `Theme` ADD COLUMN `creation_reason_payload` TEXT");
                // Payload is assigned before creation_reason in the SET list, but SQLite evaluates
                // every right-hand side against the row's old values, so both SUBSTR calls see the
                // original text.
                migrationDatabase4.execSQL("UPDATE `Theme`\nSET `creation_reason_payload` = SUBSTR(`creation_reason`, INSTR(`creation_reason`, ',') + 1),\n    `creation_reason` = SUBSTR(`creation_reason`, 1, INSTR(`creation_reason`, ',') - 1)\nWHERE INSTR(`creation_reason`, ',') > 0");
                return unitMarker;
            // Case 23 adds a text_color_strategy column that existing rows fill with 0.
            case 23:
                ((MigrationDatabase) obj).execSQL("ALTER TABLE `Theme` ADD COLUMN `text_color_strategy` INTEGER DEFAULT 0");
                return unitMarker;
            // Case 24 rewrites the payload of imported themes as a one-element JSON-style array,
            // so abc becomes ["abc"]; it relies on the payload column added by case 22 and skips
            // NULL payloads.
            case 24:
                ((MigrationDatabase) obj).execSQL("UPDATE `Theme`\nSET `creation_reason_payload` = '[\"' || `creation_reason_payload` || '\"]'\nWHERE `creation_reason` = 'imported'\n  AND `creation_reason_payload` IS NOT NULL");
                return unitMarker;
            case 25:
                MigrationDatabase migrationDatabase5 = (MigrationDatabase) obj;
                // Case 25 renames two font ids; case 27 applies the exact reverse mapping, so
                // running both restores the original values.
                migrationDatabase5.execSQL("UPDATE `Theme`\nSET `font_id` = 'fnt_niagara_default'\nWHERE `font_id` = 'fnt_niagara_worksans'");
                migrationDatabase5.execSQL("UPDATE `Theme`\nSET `font_id` = 'fnt_niagara_neo'\nWHERE `font_id` = 'fnt_niagara_josefinsans'");
                return unitMarker;
            // Case 26 rewrites Feed ids of types 1 and 3 by moving the bits above bit 16 up to
            // start at bit 24 and keeping the low 16 bits; for example id 0x00030005 becomes
            // 0x03000005.
            case 26:
                ((MigrationDatabase) obj).execSQL("\n                UPDATE Feed\n                SET id = /* type */ ((id >> 16) << 24) | /* subId */ (id & 0xFFFF)\n                WHERE type = 1 OR type = 3\n             ");
                return unitMarker;
            case 27:
                MigrationDatabase migrationDatabase6 = (MigrationDatabase) obj;
                migrationDatabase6.execSQL("UPDATE `Theme`\nSET `font_id` = 'fnt_niagara_worksans'\nWHERE `font_id` = 'fnt_niagara_default'");
                migrationDatabase6.execSQL("UPDATE `Theme`\nSET `font_id` = 'fnt_niagara_josefinsans'\nWHERE `font_id` = 'fnt_niagara_neo'");
                return unitMarker;
            case 28:
                MigrationDatabase migrationDatabase7 = (MigrationDatabase) obj;
                // Case 28 creates the Feed, App, Widget, Shortcut and Oc tables first, because the
                // INSERT ... SELECT statements that follow need them to exist.
                migrationDatabase7.execSQL("CREATE TABLE IF NOT EXISTS Feed ( 'id' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL,'item_index' INTEGER NOT NULL, PRIMARY KEY('id','type','item_index'))");
                migrationDatabase7.execSQL("CREATE TABLE IF NOT EXISTS App ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB NOT NULL, 'icon_color' INTEGER NOT NULL, 'version_code' 'INTEGER' NOT NULL, 'install_date' INTEGER NOT NULL, 'added_to_db_date' INTEGER NOT NULL, 'last_updated_date' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'categories' INTEGER NOT NULL, 'store_cat' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'rank' INTEGER NOT NULL, PRIMARY KEY(id))");
                migrationDatabase7.execSQL("CREATE TABLE IF NOT EXISTS Widget ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'widget_id' INTEGER NOT NULL, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL, 'alignment' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY(`id`))");
                migrationDatabase7.execSQL("CREATE TABLE IF NOT EXISTS Shortcut( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT, 'user' INTEGER NOT NULL, 'shortcut_id' TEXT NOT NULL, 'launch_intents' TEXT NOT NULL, 'categories' TEXT NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB, 'icon_color' INTEGER NOT NULL, 'custom_icon' BLOB, 'custom_icon_color' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'fallback_app_id' INTEGER NOT NULL, 'app_id' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'icon_res' TEXT, 'long_label' TEXT, 'rank' INTEGER NOT NULL, 'disabled_message' TEXT, 'disabled_reason' INTEGER NOT NULL, PRIMARY KEY(`id`))");
                migrationDatabase7.execSQL("CREATE TABLE IF NOT EXISTS Oc ( 'date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY('date'))");
                // Old feed rows are copied with type fixed at 0, taking feed_type as id and
                // feed_index as item_index.
                migrationDatabase7.execSQL("INSERT INTO Feed (id, type, item_index, item_id, item_type) SELECT feed_type, 0, feed_index, id, type FROM FeedEntity");
                // App columns are renamed while copying: icon_color_vibrant to icon_color,
                // usage_rank to usage, app_type to categories, modified_icon to icon and
                // corrected_label to normalized_label, with store_cat set to 0.
                migrationDatabase7.execSQL("INSERT INTO App (id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage ,rank, store_cat, categories,icon,label,normalized_label) SELECT id, package_name, class_name, user, flags, icon_color_vibrant, version_code, install_date, added_to_db_date, last_updated_date, usage_rank, rank, 0, app_type, modified_icon, label, corrected_label FROM AppEntity");
                // Each launch record becomes an Oc row keyed by its date, with item_type 0 and
                // flags 1.
                migrationDatabase7.execSQL("INSERT INTO Oc (date, item_id, item_type, flags) SELECT date, id, 0, 1 FROM ItemInfoLaunchEntity");
                // Runs after the feed copy so it rewrites the newly inserted rows; if a row with
                // id 7 and the same type and index already exists, the primary key makes this
                // UPDATE fail.
                migrationDatabase7.execSQL("UPDATE Feed SET id = 7 WHERE id = 24");
                // Drops come only after every copy has read its source table; only Feed, App and
                // Oc are filled from old tables here, so Widget and Shortcut start empty.
                migrationDatabase7.execSQL("DROP TABLE AppEntity");
                migrationDatabase7.execSQL("DROP TABLE FeedEntity");
                migrationDatabase7.execSQL("DROP TABLE WidgetEntity");
                migrationDatabase7.execSQL("DROP TABLE NSCEntity");
                migrationDatabase7.execSQL("DROP TABLE ShortcutEntity");
                migrationDatabase7.execSQL("DROP TABLE ItemInfoLaunchEntity");
                // Created after the App insert, so copied rows sharing package, class and user
                // would make this statement fail, and without IF NOT EXISTS it also fails if the
                // index is already there.
                migrationDatabase7.execSQL("CREATE UNIQUE INDEX app_entity_pcu_index ON App (package_name, class_name, user)");
                return unitMarker;
            default:
                // The default branch, reached by any unmatched id, creates the Post, VoteOption
                // and Purchase tables and then rebuilds Shortcut with a new column set.
                MigrationDatabase migrationDatabase8 = (MigrationDatabase) obj;
                migrationDatabase8.execSQL("CREATE TABLE IF NOT EXISTS Post ('id' INTEGER NOT NULL, 'title' TEXT NOT NULL, 'type' TEXT NOT NULL, 'timestamp' INTEGER NOT NULL, 'img_url' TEXT, 'content' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('id'))");
                // Deleting or changing a Post id cascades to its VoteOption rows when SQLite
                // foreign keys are turned on for the connection.
                migrationDatabase8.execSQL("CREATE TABLE IF NOT EXISTS VoteOption ('id' INTEGER NOT NULL, 'post' INTEGER NOT NULL, 'data' TEXT NOT NULL, PRIMARY KEY('id'), FOREIGN KEY('post') REFERENCES 'Post'('id') ON UPDATE CASCADE ON DELETE CASCADE)");
                // This index lacks IF NOT EXISTS, so the default branch fails if it is run twice
                // on the same database.
                migrationDatabase8.execSQL("CREATE INDEX index_VoteOption_post ON VoteOption ('post')");
                migrationDatabase8.execSQL("CREATE TABLE IF NOT EXISTS Purchase ('purchase_token' TEXT NOT NULL,'sku' TEXT NOT NULL, 'purchase_time' INTEGER NOT NULL, 'order_id' TEXT NOT NULL, 'jwt' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('purchase_token'))");
                // The new Shortcut layout drops custom_icon, custom_icon_color, disabled_message
                // and disabled_reason and adds original_label, original_icon and
                // original_icon_color.
                migrationDatabase8.execSQL("CREATE TABLE IF NOT EXISTS ShortcutNew (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL)");
                // The three new columns are filled with NULL, NULL and 0 for every copied row, and
                // every other column keeps its value.
                migrationDatabase8.execSQL("INSERT INTO ShortcutNew (id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, original_label, normalized_label, flags, icon, icon_color, original_icon, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank) SELECT id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, NULL,           normalized_label, flags, icon, icon_color, NULL,          0,                   time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank FROM Shortcut");
                // Shortcut is dropped only after its rows are copied, and the rename then gives
                // the new table the old name so code using Shortcut keeps working.
                migrationDatabase8.execSQL("DROP TABLE Shortcut");
                migrationDatabase8.execSQL("ALTER TABLE ShortcutNew RENAME TO Shortcut");
                return unitMarker;
        }
    }
}
