/*
 * Builds one object on each call, chosen by the id fixed at construction. invoke casts scope to
 * Scope and switches on id. Most ids build a class by name through Scope.create. Id 19 builds a
 * network monitor directly from the Context in scope, id 26 asks TaskRunner's shared instance for
 * a new queue, and id 27 makes an anonymous DeviceInfo. The parameters argument is never read, and
 * an unknown id throws.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A registry definition of TypeRegistry that builds the class of the Descriptor it is paired
 * with, chosen by number, through Scope.create (constructor parameters resolved from the scope).
 */
public final class Offset implements Function2<Object, Object, Object> {
    /**
     * Fixed for the life of the instance, so one Offset always builds the same kind of object; the
     * switch handles 0 to 29.
     */
    public final int id;

    public Offset(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // A scope that is not a Scope fails here with ClassCastException, before any case is
        // chosen.
        Scope s = (Scope) scope;
        switch (this.id) {
            case 0: return s.create("app.core.ArticleReader");
            case 1: return s.create("app.core.CommentLoader");
            case 2: return s.create("app.core.TimelineView");
            case 3: return s.create("app.core.AvatarCache");
            case 4: return s.create("app.core.MessageQueue");
            case 5: return s.create("app.core.TextEditor");
            case 6: return s.create("app.core.ShareTarget");
            case 7: return s.create("app.core.LocaleProvider");
            case 8: return s.create("app.core.SyncState");
            case 9: return s.create("app.core.NotificationStore");
            case 10: return s.create("app.core.PhotoGallery");
            case 11: return s.create("app.core.DraftStore");
            case 12: return s.create("app.core.ImagePicker");
            case 13: return s.create("app.core.ProgressBarView");
            case 14: return s.create("app.core.LauncherDependencies");
            case 15: return s.create("app.core.ReaderSettings");
            case 16: return s.create("app.core.OfflineCache");
            case 17: return s.create("app.core.RecordFactory");
            case 18: return s.create("app.core.BannerAds");
            // The Context is resolved with no qualifier and no parameters, and its connectivity
            // service is cast to ConnectivityManager for the monitor.
            case 19: return new ConnectivityNetworkMonitor((android.net.ConnectivityManager) ((android.content.Context) s.get(ClassKeys.of(android.content.Context.class), null, null))
                    .getSystemService(android.content.Context.CONNECTIVITY_SERVICE));
            case 20: return s.create("app.core.ThemeSwitcher");
            case 21: return s.create("app.core.ContactSync");
            case 22: return s.create("app.core.KeyframeParams");
            case 23: return s.create("app.core.WidgetProvider");
            case 24: return s.create("app.core.ColorPicker");
            case 25: return s.create("app.core.CacheEvictor");
            // Nothing is resolved from the scope here; each call returns a new queue from the
            // shared runner.
            case 26: return TaskRunner.instance.newQueue();
            // DeviceInfo's members all have bodies; one plain instance serves its holders.
            case 27: return new DeviceInfo() { };
            case 28: return s.create("app.core.AudioRouter");
            case 29: return s.create("app.core.PermissionGate");
            // Any other id fails when invoked rather than when built; for example
            // Offset(30).invoke throws naming slot 30.
            default: throw new IllegalStateException("Unknown offset slot " + this.id);
        }
    }
}
