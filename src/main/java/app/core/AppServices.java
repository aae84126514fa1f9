/*
 * Groups the app-wide services into one bundle. The constructor takes twenty dependencies and
 * stores each one unchanged in a public final field with the same role. The holder has no
 * behaviour beyond carrying them.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app-wide services that ViewActionDispatcher's factory 19 resolves and hands to the
 * constructor.
 */
public final class AppServices {
    /** Read by factory 19 before it builds the services. */
    public static final Object DEFAULT = new Object();

    /**
     * Fields are final, so a bundle cannot be rewired after construction; build a new AppServices
     * to swap a service.
     */
    public final Context context;
    public final AppScope scope;
    public final SharedPreferences preferences;
    public final ValueStateOps valueStateOps;
    public final AccessibilityNode accessibilityNode;
    public final StorageReader storageReader;
    public final TimerSource timerSource;
    public final ResourceCache resourceCache;
    public final Wallet wallet;
    public final DialogHost dialogHost;
    public final MigrationList migrationList;
    /**
     * lazyValue and secondLazyValue share the LazyBitmap type, so swapping the two constructor
     * arguments still compiles; keep their order when adding callers.
     */
    public final LazyBitmap lazyValue;
    public final ErrorHandler errorHandler;
    public final StringResources stringResources;
    public final Scheduler scheduler;
    public final ActionHandlers actionHandlers;
    public final ThemeHolder themeHolder;
    public final DialogManager dialogManager;
    public final FeatureFlags featureFlags;
    public final LazyBitmap secondLazyValue;

    /**
     * Parameter order matches the field order one-for-one. No argument is checked for null, so a
     * null dependency is stored as is.
     */
    public AppServices(Context context, AppScope scope, SharedPreferences preferences,
            ValueStateOps valueStateOps, AccessibilityNode accessibilityNode, StorageReader storageReader,
            TimerSource timerSource, ResourceCache resourceCache, Wallet wallet, DialogHost dialogHost,
            MigrationList migrationList, LazyBitmap lazyValue, ErrorHandler errorHandler,
            StringResources stringResources, Scheduler scheduler, ActionHandlers actionHandlers,
            ThemeHolder themeHolder, DialogManager dialogManager, FeatureFlags featureFlags,
            LazyBitmap secondLazyValue) {
        // Every assignment copies a reference, so the services are shared with whoever built them,
        // not duplicated.
        this.context = context;
        this.scope = scope;
        this.preferences = preferences;
        this.valueStateOps = valueStateOps;
        this.accessibilityNode = accessibilityNode;
        this.storageReader = storageReader;
        this.timerSource = timerSource;
        this.resourceCache = resourceCache;
        this.wallet = wallet;
        this.dialogHost = dialogHost;
        this.migrationList = migrationList;
        this.lazyValue = lazyValue;
        this.errorHandler = errorHandler;
        this.stringResources = stringResources;
        this.scheduler = scheduler;
        this.actionHandlers = actionHandlers;
        this.themeHolder = themeHolder;
        this.dialogManager = dialogManager;
        this.featureFlags = featureFlags;
        this.secondLazyValue = secondLazyValue;
    }
}
