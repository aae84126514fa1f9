/*
 * Acts as a two-argument factory: the scope argument is cast to Scope and the id picks one of
 * thirty cases, 0 to 29. Most cases build a named class through Scope.create. Case 1 assembles
 * AppDependencies from twelve lookups by class key and one null, case 8 goes through
 * ViewActionDispatcher slot 23, and case 13 builds a NotificationBuilder for the context. The
 * parameters argument is never read.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A registry definition of TypeRegistry that builds the class of the Descriptor it is paired
 * with, chosen by number, through Scope.create (constructor parameters resolved from the scope)
 * or the class's own factory (ViewActionDispatcher and the like).
 */
public final class Position implements Function2<Object, Object, Object> {
    /**
     * Final, so one instance always builds the same case.
     */
    public final int id;

    public Position(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope s = (Scope) scope;
        // A scope that isn't a Scope fails with ClassCastException before any case is chosen.
        switch (this.id) {
            case 0: return s.create("app.core.SearchHistory");
            // Nothing reads the lazily resolved service (dao); it stays unset.
            case 1: return new AppDependencies((DataSource) get(s, DataSource.class), (CoroutineScope3) get(s, CoroutineScope3.class),
                    (android.content.SharedPreferences) get(s, android.content.SharedPreferences.class), null,
                    (android.content.Context) get(s, android.content.Context.class), (ValueStateOps) get(s, ValueStateOps.class),
                    (AppDispatcher) get(s, AppDispatcher.class), (DialogManager) get(s, DialogManager.class), (PrefsStore) get(s, PrefsStore.class),
                    (IconCache) get(s, IconCache.class), (FlowDispatcher) get(s, FlowDispatcher.class), (AppRouter) get(s, AppRouter.class),
                    (AppLogger) get(s, AppLogger.class));
            case 2: return s.create("app.core.ShareIntent");
            case 3: return s.create("app.core.ClipboardStore");
            case 4: return s.create("app.core.AlarmScheduler");
            case 5: return s.create("app.core.PreferenceStoreHolder");
            case 6: return s.create("app.core.KeyboardHandler");
            case 7: return s.create("app.core.BitmapPool");
            // Builds through the dispatcher's own factory with slot 23 and a null parameter
            // instead of Scope.create.
            case 8: return new ViewActionDispatcher(23).invoke(s, null);
            case 9: return s.create("app.core.UserSession");
            case 10: return s.create("app.core.ContactIndex");
            case 11: return s.create("app.core.DownloadManager");
            case 12: return s.create("app.core.CameraHelper");
            // A notification on the launcher's one channel, the batched notifications' reminder.
            case 13: return new NotificationBuilder((android.content.Context) s.get(ClassKeys.of(android.content.Context.class), null, null), "batch_reminder");
            case 14: return s.create("app.core.WindowInsets");
            case 15: return s.create("app.core.AnalyticsTracker");
            case 16: return s.create("app.core.ContactPicker");
            case 17: return s.create("app.core.RatingView");
            case 18: return s.create("app.core.ProductState");
            case 19: return s.create("app.core.VideoPlayer");
            case 20: return s.create("app.core.CheckoutFlow");
            case 21: return s.create("app.core.ViewState");
            case 22: return s.create("app.core.ImageCodec");
            case 23: return s.create("app.core.LayoutHolder");
            case 24: return s.create("app.core.TooltipHelper");
            case 25: return s.create("app.core.ImageUploader");
            case 26: return s.create("app.core.ProfileStore");
            case 27: return s.create("app.core.CommentThread");
            case 28: return s.create("app.core.ReviewList");
            case 29: return s.create("app.core.ShareSheet");
            // A bad id fails only when invoked: new Position(30) is built without error but throws
            // here.
            default: throw new IllegalStateException("Unknown position slot " + this.id);
        }
    }

    /**
     * Resolves by the class's key with both extra arguments null, the same lookup case 13 writes
     * out in full.
     */
    private static Object get(Scope scope, Class type) {
        return scope.get(ClassKeys.of(type), null, null);
    }
}
