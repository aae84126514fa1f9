/*
 * Holds ten references for the settings screens; each matches a field of Services by name and
 * type.
 */
package app.core;

/** The services the settings screens run with. */
public final class SettingsBundle implements ActionParams {
    public final android.content.Context context;
    public final android.content.SharedPreferences preferences;
    public final LazyBitmap firstLazy;
    public final LazyBitmap secondLazy;
    public final KeyStore keyStore;
    public final DataSource dataSource;
    public final DisplayHelper displayHelper;
    public final Timers timers;
    public final CoroutineScope3 scope;
    public final BillingManager billingManager;

    /**
     * Assigns each argument with no checks, so nulls are kept; firstLazy and secondLazy share a
     * type, so their order must match the caller's.
     */
    public SettingsBundle(android.content.Context context, android.content.SharedPreferences preferences, LazyBitmap firstLazy, LazyBitmap secondLazy, KeyStore keyStore, DataSource dataSource, DisplayHelper displayHelper, Timers timers, CoroutineScope3 scope, BillingManager billingManager) {
        this.context = context;
        this.preferences = preferences;
        this.firstLazy = firstLazy;
        this.secondLazy = secondLazy;
        this.keyStore = keyStore;
        this.dataSource = dataSource;
        this.displayHelper = displayHelper;
        this.timers = timers;
        this.scope = scope;
        this.billingManager = billingManager;
    }
}
