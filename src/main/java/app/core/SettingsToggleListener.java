package app.core;

import android.content.SharedPreferences;

/**
 * A settings switch, by kind: 0 and 1 show the date, 2 calendar events, 3 batching silent
 * notifications, 4 leaving conversations out of batching, 5 weather, 6 battery. A tap stores the
 * opposite of the stored value; the Pro switches (2, 5, 6) turn on only for Pro users, and show the
 * Pro offer (the purchase screen) instead while Pro is not bought. For a Pro user weather opens the
 * weather dialog, which turns it on or off and holds its location.
 */
public final class SettingsToggleListener implements DialogClickListener {
    private static final String[] KEYS = {"dralalio.launcher.key.SHOW_CALENDAR", "dralalio.launcher.key.SHOW_CALENDAR",
            "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS",
            "dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", "dralalio.launcher.key.WEATHER_ENABLED",
            "dralalio.launcher.key.SHOW_BATTERY"};
    private static final boolean[] DEFAULTS = {true, true, false, false, true, false, false};

    public final SettingsHolder holder;
    public final int kind;

    public SettingsToggleListener(SettingsHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        SharedPreferences prefs = holder.sharedPreferences;
        boolean value = !prefs.getBoolean(KEYS[kind], DEFAULTS[kind]);
        boolean proOnly = kind == 2 || kind == 5 || kind == 6;
        boolean pro = proOnly && ((EntitlementChecker) holder.entitlements).getEntitlements().isPro;
        if (value && proOnly && !pro) {
            ((ProductCatalog) holder.productCatalog).getUpgradeOffer(2, true).handler.show(null);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 5 && pro) {
            DefaultNavigationNode entitled = new DefaultNavigationNode() {
                @Override
                public Object compute(BaseActivity activity, kotlin.coroutines.Continuation continuation) {
                    return null;
                }
            };
            entitled.entitlement = new EntitlementStatus(pro);
            ((ScreenTracker) holder.tracker).createScreenState(null, new WeatherSettingsAction(
                    new WeatherSettings2(new WeatherPreferences(prefs), entitled, holder.dialogManager), 0));
            return kotlin.Unit.INSTANCE;
        }
        PreferencesUtils.putBoolean(prefs, KEYS[kind], value);
        return kotlin.Unit.INSTANCE;
    }
}
