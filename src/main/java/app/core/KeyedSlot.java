package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A registry definition that builds the class of the Descriptor it is paired with, chosen by
 * number (16 to 29); most are built by Scope.create, their constructor parameters resolved from
 * the scope.
 */
public final class KeyedSlot implements Function2<Object, Object, Object> {
    public final int id;

    public KeyedSlot(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope s = (Scope) scope;
        switch (this.id) {
            // The entry is also filed under ValueStateOps, whose helpers all cast it to
            // ScreenTracker: it is the one navigation-state tracker.
            case 16: return s.get(ClassKeys.of(ScreenTracker.class), null, null);
            case 17: return s.create("app.core.SearchIndex");
            case 18: return s.create("app.core.WidgetController");
            case 19: return s.create("app.core.HomeScreenLayout");
            case 20: return s.create("app.core.ClockFormatter");
            case 21: return s.create("app.core.WidgetLabelResolver");
            case 22: return s.create("app.core.AnalyticsTracker");
            case 23: return s.create("app.core.LayoutStore");
            case 24: return s.create("app.core.AccountStore");
            case 25: return s.create("app.core.ScreenLocker");
            case 26: return s.create("app.core.AnalyticsConsentManager");
            case 27: return s.create("app.core.AppUpdater");
            // No member of IconCache is called; one plain instance serves its holders.
            case 28: return new IconCache() { };
            default: return s.create("app.core.WallpaperProvider");
        }
    }
}
