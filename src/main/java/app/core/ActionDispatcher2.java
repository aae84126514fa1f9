/*
 * Runs one of many small callbacks behind a single Action, chosen by the integer id fixed at
 * construction and paired with one captured data object. Each case casts the captured data and the
 * invoke argument to the types it expects, then fills a bottom sheet or dialog builder, updates
 * stored state, rebuilds a shortcut group, builds or checks a search suggestion, registers track
 * pairs in a provider map, or reconciles stored shortcuts against freshly loaded ones. Builder
 * cases return the shared unit marker, dismiss handlers return Boolean.TRUE, and the rest return a
 * computed value. Callers must pair each id with the data type its case casts to, or the cast
 * fails with a ClassCastException.
 */
package app.core;

import android.content.Context;
import android.database.SQLException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.UserHandle;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.backup.widgets.WidgetRestoreException;
import dralalio.launcher.usage.survey.SurveyState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stateless apart from its two final fields, so one instance can be invoked repeatedly; every call
 * re-runs the selected case from scratch.
 */
public final class ActionDispatcher2 implements Action {
    /**
     * Captured context for the selected case (terms state, shortcut refresh data, suggestion
     * template and so on); its required type depends entirely on actionId.
     */
    public final Object data;
    /**
     * Selects the switch case in invoke; ids 0 to 20 have their own case and any other value falls
     * to the weak-reference comparison in default.
     */
    public final int actionId;

    /**
     * Takes the case id first and the captured data second; nothing checks that they match, so a
     * mismatch only shows up as a cast failure at invoke time.
     */
    public ActionDispatcher2(int i, Object obj) {
        this.actionId = i;
        this.data = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.actionId;
        // Starts as the shared empty collection; case 8 uses it as the fresh list when no user
        // handle resolves, and case 11 swaps in the leisure apps only for pro users.
        Collection list = EmptyCollections.items;
        UnitMarker unitMarker = UnitMarker.INSTANCE;
        // Only case 16 reads this; it stays true unless the input matches the suggestion.
        boolean z = true;
        Object obj2 = this.data;
        switch (i) {
            case 0:
                // Builds the analytics opt-in sheet for new terms; the checkbox tile's listener
                // wraps the terms state so toggling it can record the choice.
                TermsState termsState = (TermsState) obj2;
                BottomSheetBuilder bottomSheetBuilder = (BottomSheetBuilder) obj;
                Context context = bottomSheetBuilder.context;
                bottomSheetBuilder.setTitle(context.getText(R.string.accept_new_terms_analytics_opt_in_title), null);
                // With cancel disabled the sheet can only be left through the help or skip
                // buttons, so a choice is always made.
                bottomSheetBuilder.isCancelable = false;
                Object obj3 = new Object();
                CharSequence text = context.getText(R.string.accept_new_terms_analytics_opt_in_description_v2);
                CharSequence buildLinkText$default = BottomSheetBuilder.buildLinkText(bottomSheetBuilder, "", null, 2);
                BottomSheetBuilder.addCheckboxTile$default(bottomSheetBuilder, obj3, text, buildLinkText$default, BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_clean_up), new LocationLoadingListener(19, termsState), false, 976);
                BottomSheetBuilder.addPrimaryButton(bottomSheetBuilder, context.getText(R.string.button_help_improve), null, null, 14);
                BottomSheetBuilder.addSecondaryButton(bottomSheetBuilder, context.getText(R.string.button_skip), null, 6);
                return unitMarker;
            case 1:
                // Dismiss handler for the terms migration: it writes the current terms value back
                // through its own setter, then derives consent instead of asking for it.
                MigrationHolder migrationHolder = (MigrationHolder) obj2;
                DialogHost dialogHost = (DialogHost) obj;
                PrefHolder prefHolder = migrationHolder.prefs;
                AnalyticsManager.ConsentController consentPolicy = migrationHolder.policy;
                TermsState currentTerms = prefHolder.value;
                prefHolder.setValue(currentTerms);
                AnalyticsConsentManager analyticsConsentManager = (AnalyticsConsentManager) consentPolicy;
                // Consent becomes true only when the platform flag does not report analytics as
                // disabled and error and interaction reports are already enabled; either condition
                // failing turns it off.
                analyticsConsentManager.setAnalyticsConsent(!DialogFactory.readFlag(migrationHolder.platform.isAnalyticsDisabled()) && analyticsConsentManager.isErrorAndInteractionReportsEnabled());
                Analytics.logEvent(Events.Companion, "terms_migration_accepted_via_dismiss");
                // Returning TRUE reports the dismiss as handled to the dialog host.
                return Boolean.TRUE;
            case 2:
                // Swaps in a new component source while keeping the label and buffer, but only for
                // simple or custom items with no pending change.
                ComponentSource componentSource = (ComponentSource) obj2;
                ShortcutGroup shortcutGroup = (ShortcutGroup) obj;
                Item item = (Item) shortcutGroup.item;
                if ((item instanceof SimpleItem) && ((SimpleItem) item).pending == null) {
                    SimpleItem simpleItem = (SimpleItem) item;
                    // Returns at once for simple items; custom items fall through to the shared
                    // return after the group is replaced.
                    return ShortcutGroup.replace$default(shortcutGroup, new SimpleItem(simpleItem.label, componentSource, simpleItem.buffer), 0, 14);
                }
                if ((item instanceof CustomItem) && ((CustomItem) item).pending == null) {
                    CustomItem customItem = (CustomItem) item;
                    shortcutGroup = ShortcutGroup.replace$default(shortcutGroup, new CustomItem(customItem.label, componentSource, customItem.buffer), 0, 14);
                }
                // Any other item type, or an item with a pending value, comes back as the
                // untouched input group.
                return shortcutGroup;
            case 3:
                // Sheet shown when the wallpaper cannot be saved with a theme; the primary button
                // runs the captured runnable to apply the theme anyway.
                DelegatingRunnable delegatingRunnable = (DelegatingRunnable) obj2;
                BottomSheetBuilder bottomSheetBuilder2 = (BottomSheetBuilder) obj;
                Context context2 = bottomSheetBuilder2.context;
                bottomSheetBuilder2.setTitle(SpannedTexts.format(context2, R.string.wallpaper_cant_be_saved_dialog_title, new FormatArg[]{new FormatArg(3, context2.getText(R.string.pref_user_themes_title))}), null);
                Object obj4 = new Object();
                CharSequence text3 = context2.getText(R.string.pref_user_themes_title);
                BottomSheetBuilder.addCheckboxTile$default(bottomSheetBuilder2, obj4, SpannedTexts.format(context2, R.string.wallpaper_unavailable_dialog_not_saved_title, new FormatArg[]{new FormatArg(3, text3)}), null, BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_floppy_disk), null, false, 884);
                BottomSheetBuilder.addCheckboxTile$default(bottomSheetBuilder2, new Object(), context2.getText(R.string.theme_share_error_how_to_fix), BottomSheetBuilder.buildLinkText(bottomSheetBuilder2, context2.getText(R.string.theme_share_error_external_wallpaper_fix), null, 6), BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_search), new ViewActionDispatcher(12), false, 976);
                BottomSheetBuilder.addPrimaryButton(bottomSheetBuilder2, context2.getText(R.string.wallpaper_cant_be_saved_dialog_apply_without_saving), null, new AccessRequestListener(delegatingRunnable, null, 11), 6);
                BottomSheetBuilder.addSecondaryButton(bottomSheetBuilder2, context2.getText(R.string.button_go_back), null, 6);
                return unitMarker;
            case 4:
                // Same layout as the previous case plus a limitation tile, for a wallpaper that is
                // unavailable; the primary button hands the captured runnable to the listener so a
                // new wallpaper can be picked.
                ErrorRunnable errorRunnable = (ErrorRunnable) obj2;
                BottomSheetBuilder bottomSheetBuilder3 = (BottomSheetBuilder) obj;
                Context context3 = bottomSheetBuilder3.context;
                bottomSheetBuilder3.setTitle(context3.getText(R.string.wallpaper_unavailable_dialog_title), null);
                BottomSheetBuilder.addCheckboxTile$default(bottomSheetBuilder3, new Object(), context3.getText(R.string.wallpaper_unavailable_dialog_wallpaper_limitation_title), null, BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_eye_crossed), null, false, 884);
                Object obj5 = new Object();
                CharSequence text5 = context3.getText(R.string.pref_user_themes_title);
                BottomSheetBuilder.addCheckboxTile$default(bottomSheetBuilder3, obj5, SpannedTexts.format(context3, R.string.wallpaper_unavailable_dialog_not_saved_title, new FormatArg[]{new FormatArg(3, text5)}), null, BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_floppy_disk), null, false, 884);
                BottomSheetBuilder.addCheckboxTile$default(bottomSheetBuilder3, new Object(), context3.getText(R.string.theme_share_error_how_to_fix), BottomSheetBuilder.buildLinkText(bottomSheetBuilder3, context3.getText(R.string.theme_share_error_external_wallpaper_fix), null, 6), BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_search), new ViewActionDispatcher(13), false, 976);
                BottomSheetBuilder.addPrimaryButton(bottomSheetBuilder3, context3.getText(R.string.wallpaper_unavailable_dialog_select_new_wallpaper), null, new AccessRequestListener(errorRunnable, null, 12), 6);
                BottomSheetBuilder.addSecondaryButton(bottomSheetBuilder3, context3.getText(R.string.button_close), null, 6);
                return unitMarker;
            case 5:
                // Dialog for a theme that needs a newer app version; the negative slot carries the
                // update label and a handler built from the captured button holder.
                ButtonHolder buttonHolder = (ButtonHolder) obj2;
                DialogBuilder dialogBuilder = (DialogBuilder) obj;
                DialogBuilder.trackScreen$default(dialogBuilder, "theme_import_failed_newer_app_version");
                Context context4 = dialogBuilder.context;
                DialogBuilder.setMessage$default(dialogBuilder, DialogTexts.resolveText(context4, R.string.theme_import_failed_title, dialogBuilder, R.string.theme_import_failed_cause_newer_app_version), 6);
                DialogBuilder.setNegativeButtonOptions$default(dialogBuilder, context4.getText(R.string.update_prompt_positive), null, false, false, null, new ButtonClickHandler(buttonHolder, null, 19), 62);
                DialogBuilder.setDefaultNegativeButton(dialogBuilder);
                return unitMarker;
            case 6:
                // Theme share error sheet: the first tile shows the error's own title and message,
                // the second explains how to fix it.
                ThemeErrorData themeErrorData = (ThemeErrorData) obj2;
                BottomSheetBuilder bottomSheetBuilder4 = (BottomSheetBuilder) obj;
                Context context5 = bottomSheetBuilder4.context;
                bottomSheetBuilder4.setTitle(context5.getText(R.string.theme_share_error_dialog_title), null);
                Object obj6 = new Object();
                CharSequence charSequence = themeErrorData.title;
                int i2 = themeErrorData.iconRes;
                BottomSheetBuilder.addCheckboxTile$default(bottomSheetBuilder4, obj6, charSequence, themeErrorData.message, BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_alert), null, false, 880);
                String str = themeErrorData.link;
                // With a link the fix text becomes link text and tapping runs a callback holding
                // that link; without one the fallback text is shown plainly with no click action.
                if (str != null) {
                    BottomSheetBuilder.addCheckboxTile$default(bottomSheetBuilder4, new Object(), context5.getText(R.string.theme_share_error_how_to_fix), BottomSheetBuilder.buildLinkText(bottomSheetBuilder4, themeErrorData.fallback, null, 6), BottomSheetBuilder.createLayoutSpec(i2), new StringEntryCallback(str, 4), false, 976);
                } else {
                    BottomSheetBuilder.addCheckboxTile$default(bottomSheetBuilder4, new Object(), context5.getText(R.string.theme_share_error_how_to_fix), themeErrorData.fallback, BottomSheetBuilder.createLayoutSpec(i2), null, false, 880);
                }
                BottomSheetBuilder.addPrimaryButton(bottomSheetBuilder4, context5.getText(R.string.button_close), null, null, 14);
                return unitMarker;
            case 7:
                // Community themes sheet, not cancelable, offering browse, share and import tiles
                // plus a help button; share and import pass the captured theme action with
                // selector 0 or 1.
                ThemeAction themeAction = (ThemeAction) obj2;
                BottomSheetBuilder bottomSheetBuilder5 = (BottomSheetBuilder) obj;
                Context context6 = bottomSheetBuilder5.context;
                bottomSheetBuilder5.setTitle(context6.getText(R.string.pref_community_themes_title), null);
                BottomSheetBuilder.addMessage(bottomSheetBuilder5, context6.getText(R.string.community_themes_dialog_message), false, 14);
                bottomSheetBuilder5.isCancelable = false;
                BottomSheetBuilder.addExternalLinkTile$default(bottomSheetBuilder5, new Object(), context6.getText(R.string.community_themes_dialog_browse_community_title), context6.getText(R.string.community_themes_dialog_browse_community_description), BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_cat_social_media), new ViewActionDispatcher(14), 464);
                BottomSheetBuilder.addExternalLinkTile$default(bottomSheetBuilder5, new Object(), context6.getText(R.string.community_themes_dialog_share_title), context6.getText(R.string.community_themes_dialog_share_description), BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_share), new ThemeTileAction(themeAction, 0), 464);
                Object obj7 = new Object();
                CharSequence text6 = context6.getText(R.string.community_themes_dialog_import_title);
                CharSequence text7 = context6.getString(R.string.pref_user_themes_title);
                BottomSheetBuilder.addExternalLinkTile$default(bottomSheetBuilder5, obj7, text6, SpannedTexts.format(context6, R.string.community_themes_dialog_import_description, new FormatArg[]{new FormatArg(3, text7)}), BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_download), new ThemeTileAction(themeAction, 1), 448);
                BottomSheetBuilder.addCenteredButton$default(bottomSheetBuilder5, new Object(), context6.getText(R.string.header_need_help), context6.getText(R.string.community_themes_dialog_help_description), BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_help), new ViewActionDispatcher(15), 464);
                return unitMarker;
            case 8:
                // Reconciles stored launcher shortcuts with the shortcuts currently published for
                // each package in the refresh set, updating changed ones, releasing removed ones
                // and creating new ones.
                RefreshData refreshData = (RefreshData) obj2;
                SaveSyncManager saveSyncManager = (SaveSyncManager) obj;
                ShortcutEntryFactory filterShortcutHelper = (ShortcutEntryFactory) refreshData.entryFactory;
                Logger logger = Logger2.logger;
                final Set packages = (Set) refreshData.packages;
                SlotSource iconPackManager = (SlotSource) refreshData.shortcutSource;
                DatabaseScope context7 = (DatabaseScope) refreshData.scope;
                logger.info("updatingShortcuts of packages: " + packages);
                final ResolverSource userTracker = (ResolverSource) refreshData.userResolver;
                // Fetched once before the loop and reused for every package's empty-list check.
                final HandleMatcher isSafeModeEnabled = ((UserResolver) userTracker).getHandleMatcher();
                for (final PackageEntry packageEntry : (Set<PackageEntry>) packages) {
                    final long packageEntry2 = packageEntry.userId;
                    final String str2 = packageEntry.packageName;
                    // Resolves the stored numeric user id to a platform handle; a null result
                    // leads to the empty fresh list below.
                    final UserHandle resolve = ((UserResolver) userTracker).resolve(packageEntry2);
                    List query;
                    try {
                        // Loads the shortcuts already stored for this package and user.
                        query = (List) QueryHelper.query(context7.context, true, false, new QueryCallback(str2, packageEntry2, 4));
                    } catch (SQLException e) {
                        ErrorLogger.log(e);
                        // A database failure is logged and only this package is skipped, so one
                        // bad package does not stop the rest.
                        query = null;
                    }
                    if (query == null) {
                        continue;
                    }
                    // Without a resolvable user handle the fresh list is the shared empty
                    // collection, which then reaches the empty check below.
                    Collection cachedShortcuts = resolve != null ? Query.load$default((Query) iconPackManager, ((Query) iconPackManager).client, str2, resolve, null, 24) : list;
                    // An empty fresh list skips just this package whenever the source is unlocked
                    // or the matcher accepts the handle. Packages later in the set are still
                    // refreshed in this call.
                    if (cachedShortcuts.isEmpty() && (!((Query) iconPackManager).isLocked() || isSafeModeEnabled.matches(resolve))) {
                        continue;
                    }
                    // Copy of the fresh list; every stored record matched by id is removed from
                    // it, so whatever remains afterwards is new and gets created below.
                    ArrayList mutableList = new ArrayList<>(cachedShortcuts);
                    for (ShortcutRecord shortcutRecord : (Collection<ShortcutRecord>) query) {
                        int count = mutableList.size();
                        // Ends as the index of the last fresh entry whose id matches the stored
                        // record, or -1 when none matches.
                        int i3 = -1;
                        int index = 0;
                        int i4 = 0;
                        while (index < count) {
                            Object next = mutableList.get(index);
                            index++;
                            int i5 = i4 + 1;
                            // Guards the running index against int overflow before it is used as a
                            // position.
                            if (i4 < 0) {
                                CollectionsFactory.throwOverflow();
                                throw null;
                            }
                            ShortcutRecord shortcutRecord2 = (ShortcutRecord) next;
                            if (Equality.same(shortcutRecord.getShortcutId(), shortcutRecord2.getShortcutId())) {
                                // An update is written only when flags or user id changed, or when
                                // the refresh is forced; an identical match is just marked for
                                // removal from the new list.
                                if (shortcutRecord.getFlags() != shortcutRecord2.getFlags() || shortcutRecord.getUserId() != shortcutRecord2.getUserId() || refreshData.force) {
                                    try {
                                        // Loads the stored entity for the matched row so it can be
                                        // overwritten with one built from the fresh record.
                                        ShortcutInfoEntity shortcutInfoEntity = (ShortcutInfoEntity) QueryHelper.query(context7.context, true, false, new QueryArgs(shortcutRecord.getPackageName(), shortcutRecord.getShortcutId(), shortcutRecord.getRowId(), context7, 6));
                                        if (shortcutInfoEntity != null) {
                                            ShortcutInfoEntity newEntity = ShortcutEntryFactory.buildEntry$default(filterShortcutHelper, shortcutRecord2, 8);
                                            filterShortcutHelper.update(shortcutInfoEntity, newEntity);
                                            saveSyncManager.createEntry(newEntity);
                                        } else {
                                            // A matched record whose entity cannot be loaded is
                                            // logged and left as is; it is still removed from the
                                            // new list below.
                                            ErrorLogger.log(new IllegalStateException("oldShortcutEntity is null"));
                                        }
                                    } catch (SQLException e) {
                                        ErrorLogger.log(e);
                                    }
                                }
                                i3 = i4;
                            }
                            i4 = i5;
                        }
                        // Only one matching entry is removed, so if the fresh list repeats an id,
                        // the earlier copies stay and are created as new entries. Example: fresh
                        // [A, B, C], stored [A, D] leaves [B, C] after A, and D takes the else
                        // branch.
                        if (i3 >= 0) {
                            mutableList.remove(i3);
                        } else {
                            try {
                                // A stored record that is no longer published is looked up by row,
                                // package and id; when the query yields a value, that slot is
                                // released.
                                Integer num = (Integer) QueryHelper.query(context7.context, true, false, new QueryArgs(5, shortcutRecord.getRowId(), shortcutRecord.getPackageName(), shortcutRecord.getShortcutId()));
                                if (num != null) {
                                    saveSyncManager.releaseSlot(new ComponentItem(num, 2));
                                }
                            } catch (SQLException e2) {
                                ErrorLogger.log(e2);
                            }
                        }
                    }
                    // Each leftover fresh shortcut is created separately, and a failure on one is
                    // logged without stopping the others.
                    if (!mutableList.isEmpty()) {
                        Logger2.logger.infoFormat("added: %s", mutableList);
                        for (ShortcutRecord shortcutRecord3 : (Iterable<ShortcutRecord>) mutableList) {
                            try {
                                saveSyncManager.createEntry(ShortcutEntryFactory.buildEntry$default(filterShortcutHelper, shortcutRecord3, 12));
                            } catch (Exception e3) {
                                ErrorLogger.log(e3);
                            }
                        }
                    }
                }
                return unitMarker;
            case 9:
                // Dismiss handler for the optional update tip: stores a fixed value in the
                // captured preference, logs the event and reports the dismiss as handled.
                ToggleHolder toggleHolder = (ToggleHolder) obj2;
                DialogHost dialogHost2 = (DialogHost) obj;
                toggleHolder.preference.set(1633);
                Analytics.logEvent(Events.Companion, "clicked_optional_update_tip_dismissed");
                return Boolean.TRUE;
            case 10:
                // Marks the survey as shown and hidden before navigating, so it is not offered
                // again once the survey step opens.
                SurveyState surveyState = (SurveyState) obj2;
                DialogHost dialogHost3 = (DialogHost) obj;
                Boolean shownValue = Boolean.TRUE;
                surveyState.shown.set(shownValue);
                surveyState.visible = false;
                surveyState.router.navigate(OnboardingStep.USAGE_BREAKER_SURVEY, surveyState);
                return shownValue;
            case 11:
                UsageBreakerState usageBreakerState = (UsageBreakerState) obj2;
                // Usage breaker sheet; the subtitle lists chosen leisure apps only for pro users,
                // and everyone else sees the empty default list.
                BottomSheetBuilder bottomSheetBuilder6 = (BottomSheetBuilder) obj;
                Context context8 = bottomSheetBuilder6.context;
                BottomSheetBuilder.setStyle$default(6, bottomSheetBuilder6, "usage_breaker");
                boolean booleanValue = ((EntitlementChecker) usageBreakerState.checker).getEntitlements().isPro;
                if (booleanValue) {
                    list = usageBreakerState.leisureApps;
                }
                int size = list.size();
                // The plural form follows the list size, so a user who is not pro always gets the
                // zero-count text.
                CharSequence quantityString = context8.getResources().getQuantityString(R.plurals.select_apps, size, Integer.valueOf(size));
                CharSequence text8 = context8.getText(R.string.select_leisure_apps_description);
                if (!list.isEmpty()) {
                    // A non-empty list is appended after a colon as comma-separated names; the
                    // negative limit means the names are never cut off. Example: apps A and B give
                    // the count text, a colon, then "A, B".
                    quantityString = DimensionUtils.joinText$default(context8, R.string.concatenation_colon, 0, 0, quantityString, kotlin.collections.CollectionsKt.joinToString((Iterable) list, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ActionDispatcher6(25)::handle), 6);
                }
                // The count part and the description are then joined with a middle dot.
                CharSequence joinText$default = DimensionUtils.joinText$default(context8, R.string.concatenation_middot, 0, 0, quantityString, text8, 6);
                // Both flags are set before any content is added to the sheet.
                bottomSheetBuilder6.busy = true;
                bottomSheetBuilder6.stateChanged = true;
                bottomSheetBuilder6.setTitle(context8.getText(R.string.usage_breaker), null);
                BottomSheetBuilder.addVideo$default(bottomSheetBuilder6, SourceConfig.of("https://videos.app.example/usage_breaker_preview.mpd"), usageBreakerState.videoOptions);
                bottomSheetBuilder6.addLink(context8.getText(R.string.usage_breaker_description), "https://help.app.example/article/181-usage-breaker");
                BottomSheetBuilder.addExternalLinkTile$default(bottomSheetBuilder6, "leisure_apps", context8.getText(R.string.select_leisure_apps), joinText$default, BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_check_circle), new LeisureToggle(booleanValue, usageBreakerState, 2), 464);
                // The survey flag passed here is true only when the state holds a survey.
                bottomSheetBuilder6.addDisableOption(usageBreakerState.checker, usageBreakerState.limit, usageBreakerState.survey != null, null, new DisableAction(usageBreakerState, null, 1));
                return unitMarker;
            case 12:
                // Shows a loading dialog while the analytics data request runs; the loader wraps
                // the captured request, and the pending-show flag is cleared once setup ends.
                AnalyticsRequest analyticsRequest = (AnalyticsRequest) obj2;
                DialogBuilder dialogBuilder2 = (DialogBuilder) obj;
                DialogBuilder.trackScreen$default(dialogBuilder2, "data_request_loading");
                dialogBuilder2.setTitle(dialogBuilder2.context.getText(R.string.analytics_request_data));
                dialogBuilder2.setLocationLoading(new DataRequestLoader(analyticsRequest, null, 7));
                dialogBuilder2.clearShowPending();
                return unitMarker;
            case 13:
                ShortcutModel shortcutModel = (ShortcutModel) obj2;
                // Registers a primary track and a fallback track for shortcuts under the track
                // type key in the host's map.
                ProviderHost providerHost = (ProviderHost) obj;
                TrackType trackType = TrackType.INSTANCE;
                Map map = providerHost.map;
                // LinkedHashMap keeps the primary entry ahead of the fallback when iterated.
                Map tracks = new LinkedHashMap<>();
                ShortcutTrackKey shortcutTrackKey = ShortcutTrackKey.INSTANCE;
                TrackPairBuilder trackBuilder = new TrackPairBuilder();
                trackBuilder.block = new SuspendTask(shortcutModel, null, 24);
                trackBuilder.action = new ChannelCloser(shortcutModel, null, 15);
                tracks.put(shortcutTrackKey, new TrackPair(trackBuilder.block, trackBuilder.action));
                ShortcutFallbackKey shortcutFallbackKey = ShortcutFallbackKey.INSTANCE;
                TrackPairBuilder fallbackBuilder = new TrackPairBuilder();
                // The fallback pair sets only its block; its action keeps whatever the builder
                // starts with.
                fallbackBuilder.block = new ActionSpec(2, 9, null);
                tracks.put(shortcutFallbackKey, new TrackPair(fallbackBuilder.block, fallbackBuilder.action));
                // Map.put replaces any holder already stored under this type, and the tracks are
                // wrapped so they cannot be modified.
                map.put(trackType, new TrackHolder(null, null, CollectionHelpers.unmodifiable(tracks)));
                return unitMarker;
            case 14:
                RefreshModel refreshModel = (RefreshModel) obj2;
                // Same registration as the previous case, but for the refresh model under the deep
                // link type, with its own keys and selectors.
                ProviderHost providerHost2 = (ProviderHost) obj;
                DeepLinkType deepLinkType = DeepLinkType.INSTANCE;
                Map map2 = providerHost2.map;
                Map tracks2 = new LinkedHashMap<>();
                RefreshTrackKey refreshTrackKey = RefreshTrackKey.INSTANCE;
                TrackPairBuilder trackBuilder2 = new TrackPairBuilder();
                trackBuilder2.block = new SuspendTask(refreshModel, null, 25);
                trackBuilder2.action = new ChannelCloser(refreshModel, null, 16);
                tracks2.put(refreshTrackKey, new TrackPair(trackBuilder2.block, trackBuilder2.action));
                RefreshFallbackKey refreshFallbackKey = RefreshFallbackKey.INSTANCE;
                TrackPairBuilder fallbackBuilder2 = new TrackPairBuilder();
                fallbackBuilder2.block = new ActionSpec(2, 10, null);
                tracks2.put(refreshFallbackKey, new TrackPair(fallbackBuilder2.block, fallbackBuilder2.action));
                map2.put(deepLinkType, new TrackHolder(null, null, CollectionHelpers.unmodifiable(tracks2)));
                return unitMarker;
            case 15:
                ImageHolder imageHolder = (ImageHolder) obj2;
                // Sets the image target and settings before starting the load, then attaches the
                // dismiss action afterwards.
                ImageModel imageModel = (ImageModel) obj;
                imageModel.target = new ImageCallback(imageHolder.imageView);
                PreferenceHelper.setImageSettings(imageModel, false);
                ImageLoading.load(imageModel);
                imageModel.onDismiss = new DismissAction(0, imageHolder);
                return unitMarker;
            case 16:
                // Predicate over typed input: false only when a suggestion exists and its query
                // equals the input ignoring case; a null suggestion always yields true.
                Suggestion suggestion = (Suggestion) this.data;
                String input = (String) obj;
                // Lower-casing with Locale.ROOT keeps the comparison independent of the device
                // language. Example: "Cats" against "cats" returns false.
                if (suggestion != null && input.toLowerCase(Locale.ROOT).equals(suggestion.query.toLowerCase(Locale.ROOT))) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 17:
                SuggestionTemplate template = (SuggestionTemplate) this.data;
                // Builds a suggestion whose target is the template pattern filled with the
                // normalized, URI-encoded query.
                final String query2 = (String) obj;
                String pattern = template.pattern;
                Object[] objArr = new Object[1];
                // Encoding runs after normalization so spaces and reserved characters cannot break
                // the pattern. Example: if normalizing leaves "a b" unchanged, it becomes "a%20b"
                // before substitution.
                objArr[0] = Uri.encode(TextNormalizer.normalize(query2).toString());
                // The pattern is expected to take exactly one format argument; the suggestion
                // keeps the raw query as typed.
                final String format = String.format(pattern, Arrays.copyOf(objArr, 1));
                return new Suggestion(query2, format);
            case 18:
                final PrivacyState privacyState = (PrivacyState) this.data;
                // Privacy notice for web suggestions; the listener holding the captured privacy
                // state sits in the negative slot under the okay label, and the positive slot
                // under the cancel label has no handler.
                final DialogBuilder showDialog = (DialogBuilder) obj;
                DialogBuilder.trackScreen$default(showDialog, "web_suggestions_privacy");
                DialogBuilder.setIcon$default(showDialog, R.drawable.ic_ip_act_shield, 6);
                final Context context9 = showDialog.context;
                showDialog.setTitle(context9.getString(R.string.dialog_feature_and_privacy_title, new Object[]{context9.getString(R.string.web_search_suggestions)}));
                DialogBuilder.setMessage$default(showDialog, context9.getText(R.string.web_suggestions_data_usage_disclaimer), 6);
                DialogBuilder.setNegativeButtonOptions$default(showDialog, context9.getText(R.string.button_okay), null, true, false, null, new AccessRequestListener(privacyState, null, 14), 58);
                DialogBuilder.setPositiveButton$default(showDialog, context9.getText(R.string.button_cancel), false, null, 14);
                return unitMarker;
            case 19:
                // Lists every suggestion template as a tile and marks the one whose id equals the
                // stored mode value.
                WebSuggestionsState webSuggestionsState = (WebSuggestionsState) this.data;
                BottomSheetBuilder bottomSheetBuilder7 = (BottomSheetBuilder) obj;
                Context context10 = bottomSheetBuilder7.context;
                bottomSheetBuilder7.setTitle(context10.getText(R.string.web_search_suggestions), null);
                BottomSheetBuilder.addMessage(bottomSheetBuilder7, context10.getText(R.string.web_search_suggestions_description_sentence), false, 14);
                StoredValue modePreference = webSuggestionsState.enabled;
                int intValue = ((Number) modePreference.get()).intValue();
                ListIterator iterator = webSuggestionsState.catalog.templates.listIterator(0);
                while (true) {
                    // The cast only works if the template list returns Guava's
                    // UnmodifiableListIterator, as an ImmutableList does.
                    com.google.common.collect.UnmodifiableListIterator listIterator = (com.google.common.collect.UnmodifiableListIterator) iterator;
                    if (!listIterator.hasNext()) {
                        // The exit path: once all tiles are added, a follow-up action holding the
                        // state is queued and the case returns.
                        BottomSheetBuilder.queueAction$default(bottomSheetBuilder7, new WebSuggestionsAction(13, webSuggestionsState));
                        return unitMarker;
                    }
                    SuggestionTemplate suggestionMode = (SuggestionTemplate) listIterator.next();
                    Integer num2 = suggestionMode.id;
                    CharSequence text9 = context10.getText(suggestionMode.titleRes);
                    int i6 = suggestionMode.iconRes;
                    int i7 = suggestionMode.iconColor;
                    // Each tile uses the template id as its key; the id must not be null, because
                    // comparing it with the stored int unboxes it.
                    BottomSheetBuilder.addTileFull$default(bottomSheetBuilder7, num2, text9, null, new OptionHolder(i6, i7, null), null, null, suggestionMode.id == intValue, false, null, null, 948);
                }
            case 20:
                WidgetRestoreException.SystemComponentUnavailable systemComponentUnavailable = (WidgetRestoreException.SystemComponentUnavailable) obj2;
                // Dialog for a widget that could not be restored because a system component is
                // missing: restart advice, the component name, then contact advice, separated by
                // blank lines.
                DialogBuilder dialogBuilder3 = (DialogBuilder) obj;
                DialogBuilder.trackScreen$default(dialogBuilder3, "widget_restore_failed_system_unavailable");
                Context context11 = dialogBuilder3.context;
                dialogBuilder3.setTitle(context11.getText(R.string.backup_widget_failed_to_restore));
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(context11.getText(R.string.please_restart_and_try_again));
                spannableStringBuilder.append("\n\n");
                String str3 = systemComponentUnavailable.component;
                // Records where the component name starts so a span can cover exactly that range.
                int length = spannableStringBuilder.length();
                spannableStringBuilder.append(str3);
                if (ConfigFlags.enabled) {
                    HashUtils.reset();
                    Typeface typeface = Typeface.MONOSPACE;
                    // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. Example: if the text before the
                    // name is 32 chars and the name 10, the span covers 32 to 42.
                    spannableStringBuilder.setSpan(SpanStyleFactory.create$default(), length, str3.length() + length, 17);
                }
                spannableStringBuilder.append("\n\n");
                spannableStringBuilder.append(context11.getText(R.string.purchase_failed_contact_developer));
                DialogBuilder.setMessage$default(dialogBuilder3, spannableStringBuilder, 6);
                // The negative slot offers a launcher restart and the positive slot offers to
                // postpone.
                DialogBuilder.setNegativeButtonOptions$default(dialogBuilder3, context11.getText(R.string.pref_restart_launcher), null, false, false, null, new dralalio.launcher.backup.widgets.RestartAction(3, null), 62);
                DialogBuilder.setPositiveButton$default(dialogBuilder3, context11.getText(R.string.button_maybe_later), false, null, 14);
                return unitMarker;
            default:
                // Tests whether the weak reference passed in currently refers to the captured
                // target using Equality.same; a cleared reference hands null to that comparison.
                WeakTarget weakTarget = (WeakTarget) obj2;
                return Boolean.valueOf(Equality.same(((WeakReference) obj).get(), weakTarget));
        }
    }
}
