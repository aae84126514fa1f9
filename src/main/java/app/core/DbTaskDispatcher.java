/*
 * Routes one invoke(Object) entry point to one of many small, unrelated tasks, chosen by the
 * caseId fixed at construction. Database tasks take a FeedDatabase, run one SQL statement, map the
 * rows into shortcut, theme or similar-app results, and close the statement in a finally block.
 * The other tasks check intent strings, format bytes as hex, fill in dialogs, split shortcut
 * groups, or set flags on the object passed in. Most cases cast their input to the one type they
 * expect, so callers must pair each caseId with the matching input type. Tasks with nothing to
 * return give back UnitMarker.INSTANCE.
 */
package app.core;

import android.content.Intent;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.exception.EntityException;

import java.util.ArrayList;
import java.util.Arrays;

// One action class shared by many small tasks; caseId picks the task that apply runs.
public final class DbTaskDispatcher implements Action {
    /**
     * Chosen once in the constructor and read by every invoke call, so one instance always runs
     * the same task.
     */
    public final int caseId;

    /**
     * Any int is accepted; a value with no matching case falls through to the default branch in
     * invoke.
     */
    public DbTaskDispatcher(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Takes an untyped input and casts it to the type the chosen case needs. A mismatched input
     * fails with a ClassCastException, which is rethrown unchanged like any other Throwable.
     */
    @Override
    public final Object invoke(Object input) {
        // Wraps the whole switch so that checked exceptions such as EntityException from case 4 or
        // 5 can leave invoke without being declared.
        try {
            // Only case 24 uses this. Starting it at null is what makes that case return null when
            // its query yields no row.
            ThemeLogRecord themeLogRecord = null;
            // Dispatches purely on caseId; the input is not inspected, except in the default
            // branch.
            switch (caseId) {
                case 0: {
                    FeedDatabase database = (FeedDatabase) input;
                    // Keeps only type 0 rows. Rows whose flags include the bit with value 4 sort
                    // first, then by rank ascending: a row with flags 4 and rank 9 comes before
                    // one with flags 0 and rank 1.
                    SqlStatement statement = database.query("\n        SELECT * FROM Shortcut\n        WHERE type == 0\n        ORDER BY (flags & 4) DESC, rank ASC\n        ");
                    try {
                        // Every column position is looked up by name once, before the loop, so the
                        // mapping does not depend on the column order that SELECT * returns.
                        int id_index = BindingRegistrar.getColumnIndex(statement, "id");
                        int package_name_index = BindingRegistrar.getColumnIndex(statement, "package_name");
                        int class_name_index = BindingRegistrar.getColumnIndex(statement, "class_name");
                        int user_index = BindingRegistrar.getColumnIndex(statement, "user");
                        int shortcut_id_index = BindingRegistrar.getColumnIndex(statement, "shortcut_id");
                        int launch_intents_index = BindingRegistrar.getColumnIndex(statement, "launch_intents");
                        int categories_index = BindingRegistrar.getColumnIndex(statement, "categories");
                        int label_index = BindingRegistrar.getColumnIndex(statement, "label");
                        int original_label_index = BindingRegistrar.getColumnIndex(statement, "original_label");
                        int normalized_label_index = BindingRegistrar.getColumnIndex(statement, "normalized_label");
                        int section_label_index = BindingRegistrar.getColumnIndex(statement, "section_label");
                        int flags_index = BindingRegistrar.getColumnIndex(statement, "flags");
                        int original_icon_index = BindingRegistrar.getColumnIndex(statement, "original_icon");
                        int time_stamp_index = BindingRegistrar.getColumnIndex(statement, "time_stamp");
                        int type_index = BindingRegistrar.getColumnIndex(statement, "type");
                        int fallback_app_id_index = BindingRegistrar.getColumnIndex(statement, "fallback_app_id");
                        int app_id_index = BindingRegistrar.getColumnIndex(statement, "app_id");
                        int usage_index = BindingRegistrar.getColumnIndex(statement, "usage");
                        int icon_res_index = BindingRegistrar.getColumnIndex(statement, "icon_res");
                        int long_label_index = BindingRegistrar.getColumnIndex(statement, "long_label");
                        int rank_index = BindingRegistrar.getColumnIndex(statement, "rank");
                        int custom_icon_id_index = BindingRegistrar.getColumnIndex(statement, "custom_icon_id");
                        int icon_index = BindingRegistrar.getColumnIndex(statement, "icon");
                        int icon_not_badged_index = BindingRegistrar.getColumnIndex(statement, "icon_not_badged");
                        int original_icon_color_index = BindingRegistrar.getColumnIndex(statement, "original_icon_color");
                        int icon_color_index = BindingRegistrar.getColumnIndex(statement, "icon_color");
                        // Stays empty when no row matches, so the caller gets an empty list rather
                        // than null.
                        ArrayList list = new ArrayList();
                        // Each step advances to the next row; the loop ends once step returns
                        // false after the last row.
                        while (statement.step()) {
                            // The 64-bit value is narrowed to int, and the other integer columns
                            // below are narrowed the same way; any bits above 32 are dropped.
                            int id = (int) statement.getLong(id_index);
                            String packageName = statement.getString(package_name_index);
                            // Columns that may hold NULL are checked with isNull before reading,
                            // so a NULL turns into a Java null. Columns read without that check
                            // are expected to be non-null.
                            String className = statement.isNull(class_name_index) ? null : statement.getString(class_name_index);
                            long user = statement.getLong(user_index);
                            String shortcutId = statement.getString(shortcut_id_index);
                            String launchIntents = statement.getString(launch_intents_index);
                            String categories = statement.getString(categories_index);
                            String label = statement.getString(label_index);
                            String originalLabel = statement.isNull(original_label_index) ? null : statement.getString(original_label_index);
                            String normalizedLabel = statement.getString(normalized_label_index);
                            ItemOptions.Companion.getClass();
                            // The stored normalized label is turned into an ItemOptions value here
                            // rather than being kept as a raw string.
                            ItemOptions itemOptions = CategoryParser.parse(normalizedLabel);
                            String sectionLabel = statement.getString(section_label_index);
                            // Arguments follow the IntSource constructor order, not the column
                            // order. The original icon, icon resource, long label and custom icon
                            // id turn into null when their columns are NULL.
                            IntSource intSource = new IntSource(id, packageName, className, user, shortcutId, launchIntents, categories, label, originalLabel, itemOptions, sectionLabel, (int) statement.getLong(flags_index), statement.isNull(original_icon_index) ? null : statement.getBlob(original_icon_index), statement.getLong(time_stamp_index), (int) statement.getLong(type_index), (int) statement.getLong(fallback_app_id_index), (int) statement.getLong(app_id_index), (int) statement.getLong(usage_index), statement.isNull(icon_res_index) ? null : statement.getString(icon_res_index), statement.isNull(long_label_index) ? null : statement.getString(long_label_index), (int) statement.getLong(rank_index), statement.isNull(custom_icon_id_index) ? null : Long.valueOf(statement.getLong(custom_icon_id_index)));
                            // The icon blobs and the two colour values are not constructor
                            // arguments, so they are set on the object after it is built.
                            if (statement.isNull(icon_index)) {
                                intSource.icon = null;
                            } else {
                                intSource.icon = statement.getBlob(icon_index);
                            }
                            if (statement.isNull(icon_not_badged_index)) {
                                intSource.iconNotBadged = null;
                            } else {
                                intSource.iconNotBadged = statement.getBlob(icon_not_badged_index);
                            }
                            intSource.originalIconColor = (int) statement.getLong(original_icon_color_index);
                            intSource.iconColor = (int) statement.getLong(icon_color_index);
                            list.add(intSource);
                        }
                        // Returning from inside the try still runs the finally block, so the
                        // statement is closed on success and also when reading a row throws.
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    FeedDatabase database = (FeedDatabase) input;
                    // Selects every shortcut type, with no ORDER BY, whose flags include the bit
                    // with value 2. For example, flags 6 matches and flags 4 does not. The row
                    // mapping below matches case 0 exactly.
                    SqlStatement statement = database.query("\n        SELECT * FROM Shortcut\n        WHERE flags & 2\n        ");
                    try {
                        int id_index = BindingRegistrar.getColumnIndex(statement, "id");
                        int package_name_index = BindingRegistrar.getColumnIndex(statement, "package_name");
                        int class_name_index = BindingRegistrar.getColumnIndex(statement, "class_name");
                        int user_index = BindingRegistrar.getColumnIndex(statement, "user");
                        int shortcut_id_index = BindingRegistrar.getColumnIndex(statement, "shortcut_id");
                        int launch_intents_index = BindingRegistrar.getColumnIndex(statement, "launch_intents");
                        int categories_index = BindingRegistrar.getColumnIndex(statement, "categories");
                        int label_index = BindingRegistrar.getColumnIndex(statement, "label");
                        int original_label_index = BindingRegistrar.getColumnIndex(statement, "original_label");
                        int normalized_label_index = BindingRegistrar.getColumnIndex(statement, "normalized_label");
                        int section_label_index = BindingRegistrar.getColumnIndex(statement, "section_label");
                        int flags_index = BindingRegistrar.getColumnIndex(statement, "flags");
                        int original_icon_index = BindingRegistrar.getColumnIndex(statement, "original_icon");
                        int time_stamp_index = BindingRegistrar.getColumnIndex(statement, "time_stamp");
                        int type_index = BindingRegistrar.getColumnIndex(statement, "type");
                        int fallback_app_id_index = BindingRegistrar.getColumnIndex(statement, "fallback_app_id");
                        int app_id_index = BindingRegistrar.getColumnIndex(statement, "app_id");
                        int usage_index = BindingRegistrar.getColumnIndex(statement, "usage");
                        int icon_res_index = BindingRegistrar.getColumnIndex(statement, "icon_res");
                        int long_label_index = BindingRegistrar.getColumnIndex(statement, "long_label");
                        int rank_index = BindingRegistrar.getColumnIndex(statement, "rank");
                        int custom_icon_id_index = BindingRegistrar.getColumnIndex(statement, "custom_icon_id");
                        int icon_index = BindingRegistrar.getColumnIndex(statement, "icon");
                        int icon_not_badged_index = BindingRegistrar.getColumnIndex(statement, "icon_not_badged");
                        int original_icon_color_index = BindingRegistrar.getColumnIndex(statement, "original_icon_color");
                        int icon_color_index = BindingRegistrar.getColumnIndex(statement, "icon_color");
                        // Rows are added in the order the query yields them, because this query
                        // sets no sort order.
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(id_index);
                            String packageName = statement.getString(package_name_index);
                            String className = statement.isNull(class_name_index) ? null : statement.getString(class_name_index);
                            long user = statement.getLong(user_index);
                            String shortcutId = statement.getString(shortcut_id_index);
                            String launchIntents = statement.getString(launch_intents_index);
                            String categories = statement.getString(categories_index);
                            String label = statement.getString(label_index);
                            String originalLabel = statement.isNull(original_label_index) ? null : statement.getString(original_label_index);
                            String normalizedLabel = statement.getString(normalized_label_index);
                            ItemOptions.Companion.getClass();
                            ItemOptions itemOptions = CategoryParser.parse(normalizedLabel);
                            String sectionLabel = statement.getString(section_label_index);
                            IntSource intSource = new IntSource(id, packageName, className, user, shortcutId, launchIntents, categories, label, originalLabel, itemOptions, sectionLabel, (int) statement.getLong(flags_index), statement.isNull(original_icon_index) ? null : statement.getBlob(original_icon_index), statement.getLong(time_stamp_index), (int) statement.getLong(type_index), (int) statement.getLong(fallback_app_id_index), (int) statement.getLong(app_id_index), (int) statement.getLong(usage_index), statement.isNull(icon_res_index) ? null : statement.getString(icon_res_index), statement.isNull(long_label_index) ? null : statement.getString(long_label_index), (int) statement.getLong(rank_index), statement.isNull(custom_icon_id_index) ? null : Long.valueOf(statement.getLong(custom_icon_id_index)));
                            if (statement.isNull(icon_index)) {
                                intSource.icon = null;
                            } else {
                                intSource.icon = statement.getBlob(icon_index);
                            }
                            if (statement.isNull(icon_not_badged_index)) {
                                intSource.iconNotBadged = null;
                            } else {
                                intSource.iconNotBadged = statement.getBlob(icon_not_badged_index);
                            }
                            intSource.originalIconColor = (int) statement.getLong(original_icon_color_index);
                            intSource.iconColor = (int) statement.getLong(icon_color_index);
                            list.add(intSource);
                        }
                        return list;
                    } finally {
                        // Closing in finally releases the statement even if a column read throws
                        // part way through the rows.
                        statement.close();
                    }
                }
                case 2: {
                    FeedDatabase database = (FeedDatabase) input;
                    // Removes every Shortcut row without a filter.
                    SqlStatement statement = database.query("DELETE FROM Shortcut");
                    try {
                        // A single step runs the DELETE. Its result is ignored, because the
                        // statement produces no rows.
                        statement.step();
                        return UnitMarker.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 3: {
                    FeedDatabase database = (FeedDatabase) input;
                    // Columns are read by position below, so positions 0 to 5 must stay in this
                    // SELECT order.
                    SqlStatement statement = database.query("\n        SELECT id, shortcut_id, time_stamp, package_name, user, flags FROM Shortcut\n        WHERE type = 0\n        ");
                    try {
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            statement.getLong(0);
                            String shortcutId = statement.getString(1);
                            long timeStamp = statement.getLong(2);
                            String packageName = statement.getString(3);
                            long user = statement.getLong(4);
                            int flags = (int) statement.getLong(5);
                            // The ShortcutSummary constructor takes its values in a different
                            // order from the columns: flags, time stamp, user, shortcut id,
                            // package name.
                            list.add(new ShortcutSummary(flags, timeStamp, user, shortcutId, packageName));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    String intent = (String) input;
                    // A newline is treated as a separator, as the error message shows. Any string
                    // that contains one is rejected with an EntityException instead of being
                    // returned.
                    if (StringSearch.contains(intent, "\n", false)) {
                        throw new EntityException("intent contains separator", null);
                    }
                    return intent;
                }
                case 5: {
                    // Turns the Android Intent into its URI string form with flags 0, then applies
                    // the same newline check as case 4.
                    String uri = ((Intent) input).toUri(0);
                    if (StringSearch.contains(uri, "\n", false)) {
                        throw new EntityException("Intent contains separator", null);
                    }
                    return uri;
                }
                case 6: {
                    FeedDatabase database = (FeedDatabase) input;
                    // Clears the whole SimilarApp table and returns UnitMarker once the single
                    // step has run the DELETE.
                    SqlStatement statement = database.query("DELETE FROM SimilarApp");
                    try {
                        statement.step();
                        return UnitMarker.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    FeedDatabase database = (FeedDatabase) input;
                    SqlStatement statement = database.query("SELECT COUNT(*) FROM SimilarApp");
                    try {
                        // COUNT(*) yields one row, so the 0 fallback only applies when step
                        // returns false. The count is narrowed to int.
                        return statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                }
                // This case and case 9 do nothing and return UnitMarker.
                case 8:
                    return UnitMarker.INSTANCE;
                case 9:
                    return UnitMarker.INSTANCE;
                case 10: {
                    RowValue match = (RowValue) input;
                    // The parsed fields are cached on the match, so they are built only on the
                    // first call for a given RowValue and reused afterwards.
                    RowFields row = match.cache;
                    if (row == null) {
                        row = new RowFields(0, match);
                        match.cache = row;
                    }
                    // Fields 1 to 5 are used and field 0 is skipped. toIntOrNull gives null for
                    // text that is not an integer: "12" becomes 12, "x" becomes null.
                    Integer value1 = kotlin.text.StringsKt.toIntOrNull((String) row.get(1));
                    CharSequence text = (CharSequence) row.get(2);
                    // An empty field 2 becomes null, so ParsedRow never holds an empty string
                    // here.
                    String value2 = (String) (text.length() == 0 ? null : text);
                    Integer value3 = kotlin.text.StringsKt.toIntOrNull((String) row.get(3));
                    Integer value4 = kotlin.text.StringsKt.toIntOrNull((String) row.get(4));
                    char symbol = StringSearch.toSingleChar((CharSequence) row.get(5));
                    return new ParsedRow(value1, value2, value3, value4, symbol);
                }
                case 11:
                    // Formats the byte as two lowercase hex digits. Java formats a negative Byte
                    // with %x by adding 256, so 10 gives "0a" and -1 gives "ff". Arrays.copyOf
                    // wraps the boxed byte in the varargs array.
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) input}, 1));
                case 12:
                    // Gives the same result as case 11.
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) input}, 1));
                // Does nothing and returns UnitMarker.
                case 13:
                    return UnitMarker.INSTANCE;
                case 14:
                    // Returns only the item's key, for use as a stable identity of the item.
                    return ((LauncherItem) input).key;
                case 15: {
                    DialogBuilder dialog = (DialogBuilder) input;
                    // The tag names this dialog. The title uses the notification summary string,
                    // and one negative button carries the text resolved from the info and okay
                    // strings.
                    DialogBuilder.setTag(dialog, "notification_summary_info");
                    dialog.setTitle(dialog.context.getText(R.string.notification_summary));
                    DialogBuilder.setNegativeButtonOptions$default(dialog, CommonUtils.resolveTextPair(dialog.context, R.string.notification_summary_no_eligible_notifications_info, dialog, 6, R.string.button_okay), null, false, false, null, null, 126);
                    return UnitMarker.INSTANCE;
                }
                case 16: {
                    DialogBuilder dialog = (DialogBuilder) input;
                    // Builds the thank-you dialog shown after a survey, with a heart icon, the
                    // survey thank-you text and a single okay button.
                    DialogBuilder.setTag(dialog, "survey_thank_you");
                    dialog.setTitle(dialog.context.getText(R.string.thank_you));
                    DialogBuilder.setIconResource$default(dialog, R.drawable.ic_ip_act_heart, 2);
                    DialogBuilder.setNegativeButtonOptions$default(dialog, CommonUtils.resolveTextPair(dialog.context, R.string.survey_thank_you, dialog, 6, R.string.button_okay), null, false, false, null, null, 126);
                    return UnitMarker.INSTANCE;
                }
                case 17: {
                    InfoHolder holder = (InfoHolder) input;
                    // Builds "option label (description): survey label". The parenthesised part
                    // appears only when the description is non-null, and the suffix only when the
                    // survey label is non-null. For example, "Yes", "daily" and "Q" give "Yes
                    // (daily): Q"; "Yes" with both others null gives just "Yes".
                    CharSequence text = holder.survey.label;
                    StringBuilder sb = new StringBuilder();
                    SurveyOption surveyOption = holder.option;
                    sb.append(surveyOption.label);
                    CharSequence subtitle = surveyOption.description;
                    if (subtitle != null) {
                        sb.append(" (");
                        sb.append(subtitle);
                        sb.append(")");
                    }
                    if (text != null) {
                        sb.append(": ");
                        sb.append(text);
                    }
                    return sb.toString();
                }
                case 18: {
                    FeedDatabase database = (FeedDatabase) input;
                    // DISTINCT drops repeated ids, so each work_spec_id appears once in the
                    // returned list of strings.
                    SqlStatement statement = database.query("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    try {
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            list.add(statement.getString(0));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 19: {
                    DialogBuilder dialog = (DialogBuilder) input;
                    // Has the same layout as case 16, with its own tag and a message for accepting
                    // the new terms with analytics enabled.
                    DialogBuilder.setTag(dialog, "terms_migration_thank_you");
                    dialog.setTitle(dialog.context.getText(R.string.thank_you));
                    DialogBuilder.setIconResource$default(dialog, R.drawable.ic_ip_act_heart, 2);
                    DialogBuilder.setNegativeButtonOptions$default(dialog, CommonUtils.resolveTextPair(dialog.context, R.string.accept_new_terms_analytics_enabled_thank_you_message, dialog, 6, R.string.button_okay), null, false, false, null, null, 126);
                    return UnitMarker.INSTANCE;
                }
                // Does nothing and returns UnitMarker.
                case 20:
                    return UnitMarker.INSTANCE;
                case 21: {
                    ShortcutGroup group = (ShortcutGroup) input;
                    Object item = group.item;
                    // Only a StyledRef whose snapshot has at least one of info, name, tag or extra
                    // set yields two groups. Every other input returns a one-element list holding
                    // the group unchanged.
                    if (item instanceof StyledRef) {
                        // The snapshot may be null, in which case the group is returned by itself.
                        ItemSnapshot resolve = ((StyledRef) item).resolve();
                        if (resolve != null) {
                            if (resolve.info != null || resolve.name != null || resolve.tag != null || resolve.extra != null) {
                                // The snapshot is resolved a second time here to get the info for
                                // the added group.
                                ItemSnapshot resolved = ((StyledRef) group.item).resolve();
                                ItemInfo itemInfo;
                                // If the snapshot has no info, for example when only its name or
                                // tag is set, a default ItemInfo is built so the second group can
                                // still be created.
                                if (resolved == null || (itemInfo = resolved.info) == null) {
                                    itemInfo = new ItemInfo(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                                }
                                // The added group reuses the original start and count but holds
                                // the info instead of the styled reference. The original group
                                // comes first.
                                return kotlin.collections.CollectionsKt.listOf(new ShortcutGroup[]{group, new ShortcutGroup(itemInfo, group.start, group.count)});
                            }
                            return kotlin.collections.CollectionsKt.listOf(new ShortcutGroup[]{group});
                        }
                        return kotlin.collections.CollectionsKt.listOf(new ShortcutGroup[]{group});
                    }
                    return kotlin.collections.CollectionsKt.listOf(new ShortcutGroup[]{group});
                }
                case 22: {
                    Visitor visitor = (Visitor) input;
                    // Reports a single visit under StateKeys.VISIT, with UnitMarker as the value.
                    visitor.visit(StateKeys.VISIT, UnitMarker.INSTANCE);
                    return UnitMarker.INSTANCE;
                }
                case 23: {
                    FeedDatabase database = (FeedDatabase) input;
                    // Reads every Theme row in the order the query yields them, with no filter or
                    // sort.
                    SqlStatement statement = database.query("SELECT * FROM Theme");
                    try {
                        int theme_id_index = BindingRegistrar.getColumnIndex(statement, "theme_id");
                        int wallpaper_id_index = BindingRegistrar.getColumnIndex(statement, "wallpaper_id");
                        int icon_pack_package_name_index = BindingRegistrar.getColumnIndex(statement, "icon_pack_package_name");
                        int icon_pack_display_name_index = BindingRegistrar.getColumnIndex(statement, "icon_pack_display_name");
                        int icon_size_percentage_index = BindingRegistrar.getColumnIndex(statement, "icon_size_percentage");
                        int icon_shape_id_index = BindingRegistrar.getColumnIndex(statement, "icon_shape_id");
                        int font_id_index = BindingRegistrar.getColumnIndex(statement, "font_id");
                        int prefer_hybrid_mode_index = BindingRegistrar.getColumnIndex(statement, "prefer_hybrid_mode");
                        int text_color_strategy_index = BindingRegistrar.getColumnIndex(statement, "text_color_strategy");
                        int theme_color_override_index = BindingRegistrar.getColumnIndex(statement, "theme_color_override");
                        int at_a_glance_style_uuid_index = BindingRegistrar.getColumnIndex(statement, "at_a_glance_style_uuid");
                        int top_padding_percentage_index = BindingRegistrar.getColumnIndex(statement, "top_padding_percentage");
                        int created_at_index = BindingRegistrar.getColumnIndex(statement, "created_at");
                        int creation_reason_index = BindingRegistrar.getColumnIndex(statement, "creation_reason");
                        int creation_reason_payload_index = BindingRegistrar.getColumnIndex(statement, "creation_reason_payload");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            String themeId = statement.getString(theme_id_index);
                            String wallpaperId = statement.getString(wallpaper_id_index);
                            // Only the icon pack names, text colour strategy, colour override and
                            // creation reason payload can be null. The other columns are read
                            // directly.
                            String iconPackPackageName = statement.isNull(icon_pack_package_name_index) ? null : statement.getString(icon_pack_package_name_index);
                            String iconPackDisplayName = statement.isNull(icon_pack_display_name_index) ? null : statement.getString(icon_pack_display_name_index);
                            int iconSizePercentage = (int) statement.getLong(icon_size_percentage_index);
                            int iconShapeId = (int) statement.getLong(icon_shape_id_index);
                            String fontId = statement.getString(font_id_index);
                            // The flag is stored as an integer: any nonzero value gives true and 0
                            // gives false.
                            boolean preferHybridMode = ((int) statement.getLong(prefer_hybrid_mode_index)) != 0;
                            Integer textColorStrategy = statement.isNull(text_color_strategy_index) ? null : Integer.valueOf((int) statement.getLong(text_color_strategy_index));
                            // The top padding percentage is read as a double and narrowed to float
                            // to fit ThemeEntity.
                            list.add(new ThemeEntity(themeId, wallpaperId, iconPackPackageName, iconPackDisplayName, iconSizePercentage, iconShapeId, fontId, preferHybridMode, textColorStrategy, statement.isNull(theme_color_override_index) ? null : Integer.valueOf((int) statement.getLong(theme_color_override_index)), statement.getString(at_a_glance_style_uuid_index), (float) statement.getDouble(top_padding_percentage_index), statement.getLong(created_at_index), statement.getString(creation_reason_index), statement.isNull(creation_reason_payload_index) ? null : statement.getString(creation_reason_payload_index)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 24: {
                    FeedDatabase database = (FeedDatabase) input;
                    // Sorting by applied_on descending and keeping one row picks the most recently
                    // applied record.
                    SqlStatement statement = database.query("SELECT * FROM ThemeLogRecord ORDER BY applied_on DESC LIMIT 1");
                    try {
                        int entity_id_index = BindingRegistrar.getColumnIndex(statement, "entity_id");
                        int theme_id_index = BindingRegistrar.getColumnIndex(statement, "theme_id");
                        int applied_on_index = BindingRegistrar.getColumnIndex(statement, "applied_on");
                        // An if rather than a loop, because at most one row comes back. When none
                        // does, the method returns null.
                        if (statement.step()) {
                            int entityId = (int) statement.getLong(entity_id_index);
                            String themeId = statement.getString(theme_id_index);
                            long appliedOn = statement.getLong(applied_on_index);
                            // The constructor takes its arguments in the reverse of the column
                            // order: applied time, theme id, entity id.
                            themeLogRecord = new ThemeLogRecord(appliedOn, themeId, entityId);
                        }
                        return themeLogRecord;
                    } finally {
                        statement.close();
                    }
                }
                case 25: {
                    FeedDatabase database = (FeedDatabase) input;
                    // Returns one row per theme, holding the latest applied_on for that theme. If
                    // a theme has records at 100 and 250, it yields 250.
                    SqlStatement statement = database.query("\n        SELECT theme_id, MAX(applied_on) AS last_applied_on\n        FROM ThemeLogRecord\n        GROUP BY theme_id\n        ");
                    try {
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            // Reads by position: column 0 is theme_id and column 1 is the
                            // last_applied_on alias.
                            list.add(new ThemeLastApplied(statement.getString(0), statement.getLong(1)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 26: {
                    ThemeFlags flags = (ThemeFlags) input;
                    // Marks the theme, icons and font as needing an update in a single call.
                    flags.dirtyTheme = true;
                    flags.dirtyIcons = true;
                    flags.dirtyFont = true;
                    return UnitMarker.INSTANCE;
                }
                case 27: {
                    AnimationTarget haptics = (AnimationTarget) input;
                    // Runs the target's animate call with these fixed arguments and returns right
                    // away.
                    haptics.animate(0.5f, 7, 0);
                    return UnitMarker.INSTANCE;
                }
                case 28: {
                    DialogBuilder dialog = (DialogBuilder) input;
                    // Builds the confirm-delete dialog. The negative button is labelled with the
                    // delete text and the positive button with the cancel text.
                    DialogBuilder.setTag(dialog, "theme_delete");
                    DialogBuilder.setMessage(dialog, CommonUtils.resolveText(dialog.context, R.string.delete_theme_dialog_title, dialog, R.string.delete_theme_dialog_message), 6);
                    DialogBuilder.setNegativeButtonOptions$default(dialog, dialog.context.getText(R.string.button_delete), null, false, false, null, null, 126);
                    DialogBuilder.setPositiveButton$default(dialog, dialog.context.getText(R.string.button_cancel), false, null, 14);
                    return UnitMarker.INSTANCE;
                }
                default:
                    // Any caseId outside 0 to 28 lands here. Only a HomeActivity input is changed,
                    // by flagging it to be recreated; every other input is ignored.
                    if (input instanceof HomeActivity) {
                        ((HomeActivity) input).recreatePending = true;
                    }
                    return UnitMarker.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw here only satisfies the compiler,
            // while the original Throwable is what actually propagates.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as EntityException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked at run time, so the original Throwable is thrown
        // as is. The RuntimeException return type is only there so callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
