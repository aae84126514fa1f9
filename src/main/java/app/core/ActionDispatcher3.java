/*
 * Implements one Action whose invoke branches on an index fixed at construction, casting its
 * single argument to whatever that branch expects. The branches fall into a few groups:
 * configuring dialog builders with an id, texts and buttons; setting animation timing; small
 * projections and predicates on items and records; building a three-tone palette from an OKLCH
 * colour; and running queries or a delete against the App and Activity tables of a FeedDatabase.
 * Every database branch prepares one statement and closes it in a finally block, so the statement
 * is released whether reading succeeds or throws. Branches that only act return the shared
 * UnitMarker instance.
 */
package app.core;

import dralalio.launcher.R;
import dralalio.launcher.icon.anycon_voting.AppVoteRecord;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Arrays;

/* Shared callback for many call sites; caseIndex selects the behaviour. */
public final class ActionDispatcher3 implements Action {
    /**
     * Fixed for the object's lifetime. Values 0 through 28 select their own branch, and any other
     * value, negative ones included, falls to the default branch, which deletes every App row.
     */
    public final int caseIndex;

    public ActionDispatcher3(int i) {
        this.caseIndex = i;
    }

    public ActionDispatcher3(int i, Object obj) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's type is dictated by the chosen branch. Passing the wrong type for the
        // index fails with ClassCastException at that branch's cast.
        int i = this.caseIndex;
        // Fetched once and returned by every branch that has no result of its own.
        UnitMarker unitMarker = UnitMarker.INSTANCE;
        switch (i) {
            case 0:
                // Case 0 asks whether any Activity row has type 8. The value is bound to the
                // placeholder rather than written into the SQL text.
                DbStatement existsStatement = ((FeedDatabase) obj).prepare("SELECT EXISTS(SELECT * FROM Activity WHERE type = (?))");
                boolean exists;
                try {
                    existsStatement.bindLong(1, 8L);
                    // EXISTS yields a single row holding 0 or 1. The result is false when stepping
                    // yields no row or the value is 0, and true otherwise.
                    exists = existsStatement.step() && (int) existsStatement.getLong(0) != 0;
                } finally {
                    existsStatement.close();
                }
                return Boolean.valueOf(exists);
            case 1:
                // A HomeActivity stays open; any other BaseActivity is finished.
                if (!(((BaseActivity) obj) instanceof HomeActivity)) {
                    ((BaseActivity) obj).finish();
                }
                return unitMarker;
            case 2:
                DialogBuilder builder = (DialogBuilder) obj;
                // Each dialog branch sets its id string first, then fills in title, message, icon
                // and buttons on the same builder.
                DialogBuilder.setDialogId(builder, "add_to_home_screen_loading");
                builder.setTitle(builder.context.getText(R.string.app_options_add_to_home_screen));
                DialogBuilder.markBusy(builder);
                return unitMarker;
            case 3:
                ((AnimationTarget) obj).setTiming(0.2f, 8, 0);
                return unitMarker;
            case 4:
                ((AnimationTarget) obj).setTiming(0.25f, 7, 0);
                return unitMarker;
            case 5:
                ((AnimationTarget) obj).setTiming(0.5f, 2, 0);
                return unitMarker;
            case 6:
                ((AnimationTarget) obj).setTiming(0.4f, 8, 0);
                return unitMarker;
            case 7:
                DialogBuilder builder2 = (DialogBuilder) obj;
                DialogBuilder.setDialogId(builder2, "wellbeing_thank_you");
                builder2.setTitle(builder2.context.getText(R.string.thank_you));
                DialogBuilder.setIcon(builder2, R.drawable.ic_ip_act_heart, 2);
                // The button label comes from DialogTexts.resolveTextPair, using the thank-you
                // text and the okay label from resources.
                DialogBuilder.setNegativeButtonOptions(builder2, DialogTexts.resolveTextPair(builder2.context, R.string.wellbeing_initiative_thank_you, builder2, 6, R.string.button_okay), null, false, false, null, null, 126);
                return unitMarker;
            case 8:
                DialogBuilder builder3 = (DialogBuilder) obj;
                DialogBuilder.setDialogId(builder3, "privacy_functional_analytics_restart");
                builder3.setTitle(builder3.context.getText(R.string.privacy_functional_analytics_dialog_title));
                DialogBuilder.setNegativeButtonOptions(builder3, DialogTexts.resolveTextPair(builder3.context, R.string.restart_launcher_to_apply_changes, builder3, 6, R.string.button_okay), null, false, false, null, null, 126);
                return unitMarker;
            case 9:
                // Case 9 formats one byte as two lowercase hex digits, wrapping it in a
                // one-element array for the varargs call. Byte 10 gives "0a", and byte -1 gives
                // "ff" because negative bytes are formatted as unsigned.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 10:
                // Cases 10 and 16 have no effect and only return the unit marker.
                return unitMarker;
            case 11:
                Object item = (Item) obj;
                // True for anything that is not a Placeholder. A null argument passes the cast,
                // fails instanceof and so also yields true.
                return Boolean.valueOf(!(item instanceof Placeholder));
            case 12:
                return ((AnyconsConfig.AnyconsVariant) obj).getSerialized();
            case 13:
            case 14:
            case 15:
                ((AnimationTarget) obj).setTiming(0.33f, 1, 10);
                return unitMarker;
            case 16:
                return unitMarker;
            case 17:
                // Three tones of the same hue at fixed lightness; near-neutral colours keep their own chroma
                OklchColor oklchColor = (OklchColor) obj;
                double d = oklchColor.hue;
                // The middle tone's lightness and chroma depend on the hue. A hue of 90 lies in
                // the inclusive 60 to 120 range and gets lightness 0.88 with chroma 0.1. A hue of
                // 200 gets lightness 0.83 with chroma 0.085.
                DoublePair doublePair = (60.0d <= d && d <= 120.0d) ? new DoublePair(0.88d, 0.1d) : new DoublePair(0.83d, 0.085d);
                double chroma = oklchColor.chroma;
                // Tones are built dark, middle, light at lightness 0.35, the chosen middle value
                // and 0.7, all at the input hue. If isNearNeutral() is true, all three keep the
                // input chroma. For example, hue 200 with chroma 0.02 gives chroma 0.02 at
                // lightness 0.35, 0.83 and 0.7. Otherwise the chromas are 0.15, the chosen middle
                // value and 0.1.
                return new ColorPalette(new OklchColor(0.35d, oklchColor.isNearNeutral() ? chroma : 0.15d, d).toArgb(), new OklchColor(doublePair.first, oklchColor.isNearNeutral() ? chroma : doublePair.second, d).toArgb(), new OklchColor(0.7d, oklchColor.isNearNeutral() ? chroma : 0.1d, d).toArgb());
            case 18:
                return ((SortableEntry) obj).sortKey;
            case 19:
                // Cases 19 and 20 return the same field.
                return ((AppVoteRecord) obj).appId;
            case 20:
                return ((AppVoteRecord) obj).appId;
            case 21:
                DialogBuilder builder4 = (DialogBuilder) obj;
                DialogBuilder.setDialogId(builder4, "anycons_pack_required");
                DialogBuilder.setMessage(builder4, CommonUtils.resolveText(builder4.context, R.string.anycons_voting_title, builder4, R.string.select_anycons_pack_prompt_dialog_description), 6);
                DialogBuilder.setNegativeButtonOptions(builder4, builder4.context.getText(R.string.button_i_understand), null, false, false, null, null, 126);
                return unitMarker;
            case 22:
                DialogBuilder builder5 = (DialogBuilder) obj;
                DialogBuilder.setDialogId(builder5, "anycons_already_voted");
                // Cases 22 and 24 both set a confirm action id and enable confirmation before
                // setting the message, unlike the other dialog branches.
                builder5.confirmActionId = "confirm_vote";
                builder5.options.confirmEnabled = true;
                DialogBuilder.setMessage(builder5, CommonUtils.resolveText(builder5.context, R.string.already_voted_title, builder5, R.string.voting_screen_info_one_vote), 6);
                DialogBuilder.setNegativeButtonOptions(builder5, builder5.context.getText(R.string.button_i_understand), null, false, false, null, null, 126);
                return unitMarker;
            case 23:
                DialogBuilder builder6 = (DialogBuilder) obj;
                DialogBuilder.setDialogId(builder6, "anycons_voting_tip");
                // The title joins the voting title and the now-live text with the middot separator
                // resource.
                builder6.setTitle(TextJoiner.join$default(builder6.context, R.string.concatenation_middot, R.string.anycons_voting_title, R.string.now_live, null, null, 24));
                // A large cover image is placed as the dialog's content layout.
                builder6.setContentLayout(R.layout.dialog_content_large_image, new ImageConfig(R.drawable.anycons_voting_cover, 1));
                // The description text carries a link to a help article.
                builder6.setMessageWithLink(builder6.context.getText(R.string.voting_tip_description), "https://help.example/article/154-anycons-voting");
                DialogBuilder.setNegativeButtonOptions(builder6, builder6.context.getText(R.string.button_vote), null, false, false, null, null, 126);
                // The vote label goes on the negative button and the dismiss label on the positive
                // one.
                DialogBuilder.setPositiveButton(builder6, builder6.context.getText(R.string.button_dismiss), false, null, 14);
                return unitMarker;
            case 24:
                DialogBuilder builder7 = (DialogBuilder) obj;
                DialogBuilder.setDialogId(builder7, "anycons_vote_limit_exceeded");
                builder7.confirmActionId = "confirm_individual_vote";
                builder7.options.confirmEnabled = true;
                DialogBuilder.setMessage(builder7, CommonUtils.resolveText(builder7.context, R.string.too_many_votes_dialog_title, builder7, R.string.too_many_votes_dialog_description), 6);
                DialogBuilder.setNegativeButtonOptions(builder7, builder7.context.getText(R.string.button_okay), null, false, false, null, null, 126);
                return unitMarker;
            case 25:
                DbStatement maxIdStatement = ((FeedDatabase) obj).prepare("SELECT MAX(id) FROM App");
                try {
                    Integer valueOf;
                    // MAX over an empty table gives one row holding NULL. In that case, or when no
                    // row comes back, the result is null rather than 0, so callers must handle a
                    // null Integer.
                    if (!maxIdStatement.step() || maxIdStatement.isNull(0)) {
                        valueOf = null;
                    } else {
                        valueOf = Integer.valueOf((int) maxIdStatement.getLong(0));
                    }
                    return valueOf;
                } finally {
                    maxIdStatement.close();
                }
            case 26:
                // The filter keeps only rows where neither bit 256 nor bit 512 of flags is set,
                // since 768 is 256 plus 512. For example, flags 1 is kept and flags 257 is
                // skipped.
                DbStatement summaryStatement = ((FeedDatabase) obj).prepare("\n        SELECT package_name, class_name, flags, version_code, last_updated_date, user, install_date\n        FROM App\n        WHERE flags & 768 = 0\n        ");
                try {
                    ArrayList<AppSummary> appSummaries = new ArrayList<>();
                    while (summaryStatement.step()) {
                        String packageName = summaryStatement.getText(0);
                        String className = summaryStatement.getText(1);
                        int flags = (int) summaryStatement.getLong(2);
                        long versionCode = summaryStatement.getLong(3);
                        long lastUpdatedDate = summaryStatement.getLong(4);
                        long user = summaryStatement.getLong(5);
                        long installDate = summaryStatement.getLong(6);
                        AppSummary appSummary = new AppSummary();
                        appSummary.packageName = packageName;
                        appSummary.className = className;
                        appSummary.user = user;
                        appSummary.flags = flags;
                        appSummary.versionCode = versionCode;
                        appSummary.lastUpdatedDate = lastUpdatedDate;
                        appSummary.installDate = installDate;
                        appSummaries.add(appSummary);
                    }
                    // With no matching rows, the result is an empty array, never null.
                    return appSummaries.toArray(new AppSummary[0]);
                } finally {
                    summaryStatement.close();
                }
            case 27:
                // Columns are read by position, so the indexes below must follow this SELECT list.
                // Inserting a column here shifts every later index.
                DbStatement appStatement = ((FeedDatabase) obj).prepare("\n        SELECT id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage, store_cat, categories, label, normalized_label, section_label, custom_icon_id\n        FROM App\n        ");
                try {
                    ArrayList<ObjectAttachable> attachables = new ArrayList<>();
                    while (appStatement.step()) {
                        int id = (int) appStatement.getLong(0);
                        String packageName = appStatement.getText(1);
                        String className = appStatement.getText(2);
                        long user = appStatement.getLong(3);
                        int flags = (int) appStatement.getLong(4);
                        int iconColor = (int) appStatement.getLong(5);
                        long versionCode = appStatement.getLong(6);
                        long installDate = appStatement.getLong(7);
                        long addedToDbDate = appStatement.getLong(8);
                        long lastUpdatedDate = appStatement.getLong(9);
                        int usage = (int) appStatement.getLong(10);
                        int storeCategory = (int) appStatement.getLong(11);
                        long categories = appStatement.getLong(12);
                        String label = appStatement.getText(13);
                        String normalizedLabel = appStatement.getText(14);
                        // The normalized label goes through CategoryParser.parse before storing.
                        // Position 15 is the section label, and custom_icon_id becomes null only
                        // when its column is NULL, so a stored 0 stays 0.
                        attachables.add(new ObjectAttachable(id, packageName, className, user, flags, iconColor, versionCode, installDate, addedToDbDate, lastUpdatedDate, usage, storeCategory, categories, label, CategoryParser.parse(normalizedLabel), appStatement.getText(15), appStatement.isNull(16) ? null : Long.valueOf(appStatement.getLong(16))));
                    }
                    return attachables.toArray(new ObjectAttachable[0]);
                } finally {
                    appStatement.close();
                }
            case 28:
                DbStatement allStatement = ((FeedDatabase) obj).prepare("SELECT * FROM App");
                try {
                    // With SELECT *, each column's index is resolved by name once before stepping.
                    // Row reads then use those indexes rather than fixed positions.
                    int idColumn = BindingRegistrar.getColumnIndex(allStatement, "id");
                    int packageNameColumn = BindingRegistrar.getColumnIndex(allStatement, "package_name");
                    int classNameColumn = BindingRegistrar.getColumnIndex(allStatement, "class_name");
                    int userColumn = BindingRegistrar.getColumnIndex(allStatement, "user");
                    int flagsColumn = BindingRegistrar.getColumnIndex(allStatement, "flags");
                    int versionCodeColumn = BindingRegistrar.getColumnIndex(allStatement, "version_code");
                    int installDateColumn = BindingRegistrar.getColumnIndex(allStatement, "install_date");
                    int addedToDbDateColumn = BindingRegistrar.getColumnIndex(allStatement, "added_to_db_date");
                    int lastUpdatedDateColumn = BindingRegistrar.getColumnIndex(allStatement, "last_updated_date");
                    int usageColumn = BindingRegistrar.getColumnIndex(allStatement, "usage");
                    int categoriesColumn = BindingRegistrar.getColumnIndex(allStatement, "categories");
                    int customIconIdColumn = BindingRegistrar.getColumnIndex(allStatement, "custom_icon_id");
                    int iconColumn = BindingRegistrar.getColumnIndex(allStatement, "icon");
                    int labelColumn = BindingRegistrar.getColumnIndex(allStatement, "label");
                    int normalizedLabelColumn = BindingRegistrar.getColumnIndex(allStatement, "normalized_label");
                    int sectionLabelColumn = BindingRegistrar.getColumnIndex(allStatement, "section_label");
                    int storeCategoryColumn = BindingRegistrar.getColumnIndex(allStatement, "store_cat");
                    int rankColumn = BindingRegistrar.getColumnIndex(allStatement, "rank");
                    int iconColorColumn = BindingRegistrar.getColumnIndex(allStatement, "icon_color");
                    ArrayList<IconEntry> iconEntries = new ArrayList<>();
                    while (allStatement.step()) {
                        int id = (int) allStatement.getLong(idColumn);
                        String packageName = allStatement.getText(packageNameColumn);
                        String className = allStatement.getText(classNameColumn);
                        long user = allStatement.getLong(userColumn);
                        int flags = (int) allStatement.getLong(flagsColumn);
                        long versionCode = allStatement.getLong(versionCodeColumn);
                        long installDate = allStatement.getLong(installDateColumn);
                        long addedToDbDate = allStatement.getLong(addedToDbDateColumn);
                        long lastUpdatedDate = allStatement.getLong(lastUpdatedDateColumn);
                        int usage = (int) allStatement.getLong(usageColumn);
                        long categories = allStatement.getLong(categoriesColumn);
                        // A NULL custom_icon_id maps to null, while other columns are read
                        // directly.
                        Long customIconId = allStatement.isNull(customIconIdColumn) ? null : Long.valueOf(allStatement.getLong(customIconIdColumn));
                        // The icon blob is read as raw bytes and passed to the entry unchanged.
                        byte[] blob = allStatement.getBlob(iconColumn);
                        // Thirteen fields go through the constructor. Label, normalized label,
                        // section label, store category, rank and icon colour are assigned
                        // afterwards on the same entry.
                        IconEntry entry = new IconEntry(id, packageName, className, user, flags, versionCode, installDate, addedToDbDate, lastUpdatedDate, usage, categories, customIconId, blob);
                        entry.label = allStatement.getText(labelColumn);
                        String normalizedLabel = allStatement.getText(normalizedLabelColumn);
                        entry.normalizedLabel = CategoryParser.parse(normalizedLabel);
                        entry.sectionLabel = allStatement.getText(sectionLabelColumn);
                        entry.storeCategory = (int) allStatement.getLong(storeCategoryColumn);
                        entry.rank = (int) allStatement.getLong(rankColumn);
                        entry.iconColor = (int) allStatement.getLong(iconColorColumn);
                        iconEntries.add(entry);
                    }
                    return iconEntries.toArray(new IconEntry[0]);
                } finally {
                    allStatement.close();
                }
            default:
                // Reached for every index not matched above. It removes all App rows with no WHERE
                // clause.
                DbStatement deleteStatement = ((FeedDatabase) obj).prepare("DELETE FROM App");
                try {
                    // One step executes the delete. Its return value is not used because a DELETE
                    // produces no rows.
                    deleteStatement.step();
                    return unitMarker;
                } finally {
                    deleteStatement.close();
                }
        }
    }
}
