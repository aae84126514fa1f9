package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A registry definition that builds the class of the Descriptor it is paired with, chosen by
 * number (0 to 15 in the app module, 16 to 29 in ServiceRegistry); each is built by Scope.create,
 * its constructor parameters resolved from the scope.
 */
public final class EventQueue implements Function2<Object, Object, Object> {
    public final int id;

    public EventQueue(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope s = (Scope) scope;
        switch (this.id) {
            case 0: return s.create("app.core.ShortcutRepository");
            case 1: return s.create("app.core.LocaleStore");
            case 2: return s.create("app.core.StatusBarCommander");
            case 3: return s.create("app.core.OverlayServiceContext");
            case 4: return s.create("app.core.IconLoader");
            case 5: return s.create("app.core.AppSettingsStore");
            case 6: return s.create("app.core.PreferenceStore3");
            case 7: return s.create("app.core.PathSplitter");
            // Nothing asks the registry's loader for a resource; it finds none.
            case 8: return (ResourceLoader) (context, name, params) -> null;
            case 9: return s.create("app.core.WidgetDataStore");
            case 10: return s.create("app.core.GestureHandler");
            case 11: return s.create("app.core.NotificationHelper");
            case 12: return s.create("app.core.OverlayController");
            case 13: return s.create("app.core.PermissionChecker");
            case 14: return s.create("app.core.ThemeHelper");
            case 15: return s.create("app.core.LauncherConfig");
            case 16: return s.create("app.core.ColorHolder");
            case 17: return s.create("app.core.LoaderHost");
            case 18: return s.create("app.core.SearchIndex");
            case 19: return s.create("dralalio.launcher.analytics.EventSettings");
            case 20: return s.create("app.core.GridStore");
            case 21: return s.create("app.core.LayoutStore");
            // Nothing turns search off; it can be run from the start.
            case 22: return new SearchAvailability(true);
            case 23: return s.create("app.core.NotificationAccessState");
            case 24: return s.create("app.core.BackupStore");
            case 25: return s.create("app.core.SyncScheduler");
            case 26: return s.create("app.core.RecentAppsStore");
            case 27: return s.create("app.core.ConfigStore");
            case 28: return s.create("app.core.NotificationFeed");
            default: return s.create("app.core.EntitlementChecker");
        }
    }
}
