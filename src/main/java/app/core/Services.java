/*
 * An unchangeable bundle of twenty-one references handed to a screen; it does no work itself and
 * lets one object stand for all of them. Its ten fields that also appear in SettingsBundle have
 * the same names and types there.
 */
package app.core;

/** The services a screen runs with, as the registry hands them out. */
public final class Services implements LabelParams {
    public final android.content.Context context;
    public final android.content.SharedPreferences preferences;
    /**
     * firstLazy and secondLazy share a type, so swapping their constructor arguments still
     * compiles; keep the order the caller expects.
     */
    public final LazyBitmap firstLazy;
    public final LazyBitmap secondLazy;
    public final KeyStore keyStore;
    public final DataSource dataSource;
    public final DisplayHelper displayHelper;
    public final Timers timers;
    public final Prefs prefs;
    public final Metrics metrics;
    public final Cache cache;
    public final ClientConfig clientConfig;
    public final ItemHolder itemHolder;
    public final ValueStateOps valueStateOps;
    public final Reporter reporter;
    public final Poller poller;
    public final Scheduler scheduler;
    public final Listener listener;
    public final CoroutineScope3 scope;
    public final Waker waker;
    public final BillingManager billingManager;

    /**
     * Stores each argument as given, with no null checks, so a null argument leaves that field
     * null for every reader. Arguments are positional, so adding a field means updating every call
     * site.
     */
    public Services(android.content.Context context, android.content.SharedPreferences preferences, LazyBitmap firstLazy, LazyBitmap secondLazy, KeyStore keyStore, DataSource dataSource, DisplayHelper displayHelper, Timers timers, Prefs prefs, Metrics metrics, Cache cache, ClientConfig clientConfig, ItemHolder itemHolder, ValueStateOps valueStateOps, Reporter reporter, Poller poller, Scheduler scheduler, Listener listener, CoroutineScope3 scope, Waker waker, BillingManager billingManager) {
        this.context = context;
        this.preferences = preferences;
        this.firstLazy = firstLazy;
        this.secondLazy = secondLazy;
        this.keyStore = keyStore;
        this.dataSource = dataSource;
        this.displayHelper = displayHelper;
        this.timers = timers;
        this.prefs = prefs;
        this.metrics = metrics;
        this.cache = cache;
        this.clientConfig = clientConfig;
        this.itemHolder = itemHolder;
        this.valueStateOps = valueStateOps;
        this.reporter = reporter;
        this.poller = poller;
        this.scheduler = scheduler;
        this.listener = listener;
        this.scope = scope;
        this.waker = waker;
        this.billingManager = billingManager;
    }
}
