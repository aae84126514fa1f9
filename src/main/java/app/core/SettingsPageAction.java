/*
 * Fills in one settings dialog or bottom sheet, picked by the index fixed at construction, using
 * the builder passed to invoke. The SettingsHolder supplies everything each page reads: shared
 * preferences for initial tile states, the entitlement checker, the product catalog, the
 * notification access state and the app selection. Several tiles show as on only when their stored
 * flag is true and some live condition also holds, such as the pro entitlement or media control.
 * Each listener gets the holder plus a small integer that tells them apart. Index 0 needs a
 * DialogBuilder and every other index needs a BottomSheetBuilder, or the cast throws
 * ClassCastException.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;

/**
 * The only state is the two final fields set in the constructor, so one instance can be invoked
 * many times, and each call rebuilds the page from the current preference values.
 */
public final class SettingsPageAction implements Action {
    /**
     * Values 0 to 4 select specific pages; any other value, including a negative one, falls
     * through to the home-widget sheet in the default branch.
     */
    public final int pageIndex;
    public final SettingsHolder settings;

    /**
     * The holder comes first and the index second, the reverse of the field order.
     */
    public SettingsPageAction(SettingsHolder settingsHolder, int i) {
        this.pageIndex = i;
        this.settings = settingsHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.pageIndex;
        UnitMarker unitMarker2 = UnitMarker.INSTANCE;
        SettingsHolder settingsHolder = this.settings;
        // Only case 1 reads this: it first serves as the stored default for the calendar-events
        // flag, then becomes the tile's final checked state.
        boolean z = false;
        // Each index builds a different settings dialog or sheet.
        switch (i) {
            case 0:
                // Index 0 is the only branch that works on a DialogBuilder rather than a bottom
                // sheet.
                DialogBuilder dialogBuilder = (DialogBuilder) obj;
                DialogBuilder.setFeatureTag(dialogBuilder, "pro_feature");
                Context context = dialogBuilder.context;
                dialogBuilder.setTitle(context.getText(R.string.pref_calendar_filter));
                DialogBuilder.markBusy(dialogBuilder);
                // The holder's product catalog goes to showProgress after the dialog is marked
                // busy; the keep-disabled button is added last.
                DialogBuilder.showProgress(dialogBuilder, settingsHolder.productCatalog, false, 6);
                DialogBuilder.setPositiveButton(dialogBuilder, context.getText(R.string.button_keep_disabled), false, null, 14);
                return unitMarker2;
            case 1:
                BottomSheetBuilder bottomSheet = (BottomSheetBuilder) obj;
                // Blocks cancelling, so the sheet closes only through its own controls.
                bottomSheet.isCancelable = false;
                Context context2 = bottomSheet.context;
                bottomSheet.setTitle(context2.getText(R.string.pref_home_widget_calendar), null);
                CharSequence charSequence = context2.getText(R.string.pref_show_date);
                CharSequence charSequence2 = context2.getText(R.string.pref_calendar_agenda_launch_tip_short);
                SettingsHolder settingsHolder2 = settingsHolder;
                SharedPreferences sharedPrefs = settingsHolder2.sharedPreferences;
                SettingsToggleListener settingsToggleListener = new SettingsToggleListener(settingsHolder2, 1);
                // An unset key counts as true, so a fresh install shows the date as enabled; case
                // 3 reads the same key with the same default.
                boolean z2 = sharedPrefs.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true);
                BottomSheetBuilder.addRadioTile$default(bottomSheet, "dralalio.launcher.key.SHOW_CALENDAR", charSequence, charSequence2, null, settingsToggleListener, z2, 424);
                CharSequence charSequence3 = context2.getText(R.string.pref_calendar_home_events);
                // The stored events flag defaults to false through z.
                boolean z3 = sharedPrefs.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", z);
                // The tile shows as on only if the flag is set and the user is pro. For example, a
                // stored true without pro still shows as off, and z stays false.
                if (z3 && ((EntitlementChecker) settingsHolder2.entitlements).getEntitlements().isPro) {
                    z = true;
                }
                // Toggle ids 1 and 2 here, 0 in case 3, 3 and 4 in case 2, and 5 and 6 in the
                // default branch tell the listeners apart.
                SettingsToggleListener settingsToggleListener2 = new SettingsToggleListener(settingsHolder2, 2);
                BottomSheetBuilder.addRadioTile$default(bottomSheet, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", charSequence3, null, new ThemeSwitchLambda(R.drawable.ic_ip_act_event, 2, null), settingsToggleListener2, z, 292);
                SettingsClickListener settingsClickListener4 = new SettingsClickListener(settingsHolder2, 4);
                BottomSheetBuilder.addExternalLinkTile$default(bottomSheet, "calendar_filter", context2.getText(R.string.pref_calendar_filter), null, new ThemeSwitchLambda(R.drawable.ic_ip_act_filter, 2, null), settingsClickListener4, 340);
                return unitMarker2;
            case 2:
                BottomSheetBuilder bottomSheet2 = (BottomSheetBuilder) obj;
                BottomSheetBuilder.setStyle$default(6, bottomSheet2, "notification_summary");
                bottomSheet2.isCancelable = false;
                Context context3 = bottomSheet2.context;
                bottomSheet2.setTitle(context3.getText(R.string.notification_summary), null);
                BottomSheetBuilder.addMessage$default(bottomSheet2, context3.getText(R.string.notification_summary_experimental_note), false, 14);
                // Both info tiles pass a null listener and false, so they are fixed, unchecked
                // entries.
                BottomSheetBuilder.addCheckboxTile$default(bottomSheet2, "reduce_interruptions_info", context3.getText(R.string.notification_summary_reduce_interruptions), context3.getText(R.string.notification_summary_reduce_interruptions_summary), BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_snooze), null, false, 880);
                BottomSheetBuilder.addCheckboxTile$default(bottomSheet2, "no_missing_out_info", context3.getText(R.string.notification_summary_no_missing_out), context3.getText(R.string.notification_summary_no_missing_out_summary), BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_urgent_message), null, false, 880);
                SettingsHolder settingsHolder3 = settingsHolder;
                // If no listener is tracked, or access is not granted, both ifs are skipped, and
                // control reaches the access button at the end of this case.
                NotificationListener currentNotificationListener = NotificationListenerTracker.current();
                if (currentNotificationListener != null) {
                    boolean isGranted = ((NotificationAccessState) settingsHolder3.preferences).isGranted();
                    SharedPreferences sharedPrefs2 = settingsHolder3.sharedPreferences;
                    if (isGranted) {
                        AppSelection selection = ((AppSelectionStore) settingsHolder3.appSelection).selection;
                        // With no apps selected, the plural resource is read with count 0;
                        // otherwise the selection is summarized. The summary is computed even when
                        // the batcher is absent and it goes unused.
                        String summary = selection.apps.isEmpty() ? context3.getResources().getQuantityString(R.plurals.select_apps, 0, 0) : AppSummaries.summarize(selection, null, null, null, new DbTaskDispatcher(14), 31);
                        // The app choice and the silent and conversation tiles need a running
                        // batcher. Without one, only the enable option is added after the
                        // messages.
                        if (currentNotificationListener.batcher != null) {
                            AppChooserListener appChooserListener2 = new AppChooserListener(24, settingsHolder3, bottomSheet2);
                            BottomSheetBuilder.addExternalLinkTile$default(bottomSheet2, "choose_apps", context3.getText(R.string.notification_summary_choose_apps), summary, null, appChooserListener2, 472);
                            // Silent notifications default to excluded from batching when the key
                            // is unset.
                            BottomSheetBuilder.addRadioTile$default(bottomSheet2, "include_silent", context3.getText(R.string.notification_summary_include_silent), context3.getText(R.string.notification_summary_include_silent_summary), null, new SettingsToggleListener(settingsHolder3, 3), sharedPrefs2.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false), 424);
                            // Conversations default to excluded from the batch when the key is
                            // unset.
                            BottomSheetBuilder.addRadioTile$default(bottomSheet2, "exclude_conversations", context3.getText(R.string.notification_summary_exclude_conversations), context3.getText(R.string.notification_summary_exclude_conversations_summary), null, new SettingsToggleListener(settingsHolder3, 4), sharedPrefs2.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true), 424);
                        }
                        // The enable option's state follows whether the batcher runs, not a
                        // stored preference.
                        bottomSheet2.addEnableOption(currentNotificationListener.batcher != null, new NotificationBatchingCoroutine(settingsHolder3, null, 1), new NotificationListenerCoroutine(settingsHolder3, currentNotificationListener, null, 4));
                        // Returning here keeps the access button off a sheet that already has
                        // access.
                        return unitMarker2;
                    }
                }
                // Reached when no notification listener is running or access has not been granted;
                // the sheet then offers only the permission request.
                NotificationAccessListener notificationAccessListener = new NotificationAccessListener(settingsHolder3, null, 10);
                BottomSheetBuilder.addAccessButton$default(bottomSheet2, context3.getText(R.string.notification_onboarding_button_allow_notification_access), null, notificationAccessListener, 6);
                return unitMarker2;
            case 3:
                BottomSheetBuilder bottomSheet3 = (BottomSheetBuilder) obj;
                // A shorter calendar page than case 1: just the date toggle and the filter link,
                // with no events tile and so no entitlement check.
                BottomSheetBuilder.setStyle$default(6, bottomSheet3, "calendar_agenda");
                bottomSheet3.isCancelable = false;
                Context context4 = bottomSheet3.context;
                bottomSheet3.setTitle(context4.getText(R.string.pref_calendar_agenda_title), null);
                BottomSheetBuilder.addMessage$default(bottomSheet3, context4.getText(R.string.calendar_agenda_dialog_message), false, 14);
                CharSequence charSequence4 = context4.getText(R.string.pref_show_date);
                SettingsHolder settingsHolder4 = settingsHolder;
                boolean z4 = settingsHolder4.sharedPreferences.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true);
                SettingsToggleListener settingsToggleListener3 = new SettingsToggleListener(settingsHolder4, 0);
                // Unlike the toggle in case 1, this tile gets no subtitle.
                BottomSheetBuilder.addRadioTile$default(bottomSheet3, "dralalio.launcher.key.SHOW_CALENDAR", charSequence4, null, null, settingsToggleListener3, z4, 428);
                CharSequence charSequence5 = context4.getText(R.string.pref_calendar_filter);
                SettingsClickListener settingsClickListener5 = new SettingsClickListener(settingsHolder4, 0);
                BottomSheetBuilder.addExternalLinkTile$default(bottomSheet3, "calendar_filter", charSequence5, null, new ThemeSwitchLambda(R.drawable.ic_ip_act_filter, 2, null), settingsClickListener5, 340);
                return unitMarker2;
            case 4:
                BottomSheetBuilder bottomSheet4 = (BottomSheetBuilder) obj;
                // Unlike the other sheets, this one leaves isCancelable as the builder set it.
                BottomSheetBuilder.setStyle$default(6, bottomSheet4, "uninstall_launcher");
                Context context5 = bottomSheet4.context;
                bottomSheet4.setTitle(context5.getText(R.string.uninstall_launcher), null);
                BottomSheetBuilder.addMessage$default(bottomSheet4, context5.getText(R.string.uninstall_launcher_text), false, 14);
                CharSequence charSequence6 = context5.getText(R.string.pref_contact_us);
                SettingsHolder settingsHolder5 = settingsHolder;
                SettingsClickListener settingsClickListener6 = new SettingsClickListener(settingsHolder5, 1);
                // Contact and uninstall use the same builder call with different click ids, 1 and
                // 2, so the listener decides which action runs.
                BottomSheetBuilder.addExternalLinkTile$default(bottomSheet4, "contact_us", charSequence6, null, BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_mail), settingsClickListener6, 468);
                CharSequence charSequence7 = context5.getText(R.string.app_options_uninstall);
                SettingsClickListener settingsClickListener7 = new SettingsClickListener(settingsHolder5, 2);
                BottomSheetBuilder.addExternalLinkTile$default(bottomSheet4, "uninstall", charSequence7, null, BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_delete), settingsClickListener7, 468);
                // The cancel button comes after both link tiles, so it is the last control on the
                // sheet.
                BottomSheetBuilder.addCancelButton(bottomSheet4);
                return unitMarker2;
            default:
                // Any index other than 0 to 4 builds the home-widget sheet.
                BottomSheetBuilder bottomSheet5 = (BottomSheetBuilder) obj;
                BottomSheetBuilder.setStyle$default(6, bottomSheet5, "agenda");
                bottomSheet5.isCancelable = false;
                Context context6 = bottomSheet5.context;
                bottomSheet5.setTitle(context6.getText(R.string.pref_category_home_widget), null);
                BottomSheetBuilder.addExternalLinkTile$default(bottomSheet5, "clock_style", context6.getText(R.string.clock_style_dialog_title), null, new ThemeSwitchLambda(R.drawable.ic_ip_act_clock, 2, null), new ViewActionDispatcher(settingsHolder, 11), 468);
                // The tile id is the events preference key, but this is a link tile that opens a
                // page through click id 5. Its subtitle joins two labels with the
                // comma-concatenation resource, giving a result like "Events, Show date".
                BottomSheetBuilder.addExternalLinkTile$default(bottomSheet5, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", context6.getText(R.string.pref_home_widget_calendar), context6.getString(R.string.concatenation_comma, context6.getString(R.string.pref_calendar_home_events), context6.getString(R.string.pref_show_date)), new ThemeSwitchLambda(R.drawable.ic_ip_act_calendar, 2, null), new SettingsClickListener(settingsHolder, 5), 464);
                SharedPreferences sharedPrefs3 = settingsHolder.sharedPreferences;
                EntitlementSource entitlementSource = settingsHolder.entitlements;
                // Weather shows as on only when the stored flag (default false) is set and the
                // user is pro; without pro it shows off whatever is stored.
                BottomSheetBuilder.addRadioTile$default(bottomSheet5, "weather", context6.getText(R.string.pref_weather), DimensionUtils.weatherSummary$default(context6, R.string.concatenation_comma, R.string.weather_location, R.string.pref_weather_units, null, null, 24), new ThemeSwitchLambda(R.drawable.ic_ip_act_sun, 2, null), new SettingsToggleListener(settingsHolder, 5), sharedPrefs3.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false) && ((EntitlementChecker) entitlementSource).getEntitlements().isPro, 288);
                BottomSheetBuilder.addExternalLinkTile$default(bottomSheet5, "widgets", context6.getText(R.string.pref_custom_widget_add), null, new ThemeSwitchLambda(R.drawable.ic_ip_act_widget, 2, null), new SettingsClickListener(settingsHolder, 6), 468);
                CharSequence charSequence8 = context6.getText(R.string.pref_move_home_widget);
                SettingsHolder settingsHolder6 = settingsHolder;
                BottomSheetBuilder.addExternalLinkTile$default(bottomSheet5, "move_home_widget", charSequence8, null, new ThemeSwitchLambda(R.drawable.ic_ip_act_unfold_more, 2, null), new SettingsClickListener(settingsHolder6, 7), 468);
                // Whether media can be controlled is read once and used twice: to gate the tile's
                // checked state and, passed to the listener, to decide what a tap does.
                boolean mediaEnabled = ((NotificationAccessState) settingsHolder6.preferences).isMediaControllable();
                CharSequence charSequence9 = context6.getText(R.string.pref_media_player);
                CharSequence charSequence10 = context6.getText(R.string.pref_media_player_summary);
                // The stored flag defaults to true, so an unset key shows as on whenever media is
                // controllable, and always shows as off when it is not.
                boolean z5 = sharedPrefs3.getBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", true) && mediaEnabled;
                // The listener also gets the sheet itself, so it can act on the sheet when the
                // tile is tapped.
                MediaPlayerListener mediaPlayerListener2 = new MediaPlayerListener(mediaEnabled, settingsHolder6, bottomSheet5);
                BottomSheetBuilder.addRadioTile$default(bottomSheet5, "dralalio.launcher.key.SHOW_MEDIA_PLAYER", charSequence9, charSequence10, null, mediaPlayerListener2, z5, 424);
                CharSequence charSequence11 = context6.getText(R.string.pref_show_battery);
                // Battery follows the same rule as weather: the stored flag (default false) and
                // pro are both needed.
                boolean z6 = sharedPrefs3.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false) && ((EntitlementChecker) entitlementSource).getEntitlements().isPro;
                SettingsToggleListener settingsToggleListener4 = new SettingsToggleListener(settingsHolder6, 6);
                BottomSheetBuilder.addRadioTile$default(bottomSheet5, "dralalio.launcher.key.SHOW_BATTERY", charSequence11, null, null, settingsToggleListener4, z6, 300);
                // Separates the widget options above from the favorites, settings and product
                // tiles below.
                bottomSheet5.addDivider();
                CharSequence charSequence12 = context6.getText(R.string.app_options_edit_favorites);
                SettingsHolder settingsHolder9 = settingsHolder;
                SettingsClickListener settingsClickListener8 = new SettingsClickListener(settingsHolder9, 8);
                BottomSheetBuilder.addExternalLinkTile$default(bottomSheet5, "edit_favorites", charSequence12, null, new ThemeSwitchLambda(R.drawable.ic_ip_act_star, 2, null), settingsClickListener8, 468);
                // The settings tile uses a ViewActionDispatcher with id 10, next to id 11 for the
                // clock-style tile above, rather than a SettingsClickListener.
                BottomSheetBuilder.addExternalLinkTile$default(bottomSheet5, "settings_button", context6.getText(R.string.pref_title), null, new ThemeSwitchLambda(R.drawable.ic_ip_act_settings, 2, null), new ViewActionDispatcher(settingsHolder9, 10), 468);
                // The upsell tile is added only for users without the pro entitlement, so pro
                // users see the settings tile last.
                if (!((EntitlementChecker) entitlementSource).getEntitlements().isPro) {
                    // The title and summary of the found product fill the tile, and the same
                    // product is handed to the tap listener.
                    ProductInfo findProduct2 = ((ProductCatalog) settingsHolder6.productCatalog).findProduct(2, true);
                    BottomSheetBuilder.addExternalLinkTile$default(bottomSheet5, "niagara_pro", findProduct2.title, findProduct2.summary, new ThemeSwitchLambda(R.drawable.ic_ip_act_niagara_pro, 2, null), new LocationLoadingListener(18, findProduct2), 464);
                }
                return unitMarker2;
        }
    }
}
