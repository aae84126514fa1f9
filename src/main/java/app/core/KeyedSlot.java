package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A registry definition that builds the class of the Descriptor it is paired with, chosen by
 * number (16 to 29); each is built by Scope.create, its constructor parameters resolved from the
 * scope.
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
            case 16: return s.create("app.core.WidgetHost");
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
            case 28: return s.create("app.core.IconCache");
            default: return s.create("app.core.WallpaperProvider");
        }
    }
}
