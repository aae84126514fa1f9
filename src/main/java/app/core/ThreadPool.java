package app.core;

/**
 * The options of a registry binding (a one-argument function of its Descriptor), chosen by
 * number: 0 to 13 in the app module, 17 to 29 in ServiceRegistry. Each files the binding also
 * under the types its class implements, as ProviderList does; the classes of the other numbers
 * implement none, so their Descriptor stays as declared.
 */
public final class ThreadPool implements Action {
    public final int id;

    public ThreadPool(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object descriptor) {
        Descriptor d = (Descriptor) descriptor;
        switch (this.id) {
            case 0:
                // ClockFormatter
                ProviderList.bind(d, TickListener.class, Database2.class, RefreshListener.class);
                break;
            case 2:
                // AnalyticsTracker
                ProviderList.bind(d, BillingManager.class);
                break;
            case 6:
                // AnalyticsConsentManager
                ProviderList.bind(d, AnalyticsManager.ConsentController.class);
                break;
            case 21:
                // NotificationFeed
                ProviderList.bind(d, Feed.class, Refreshable.class);
                break;
            case 22:
                // EntitlementChecker
                ProviderList.bind(d, EntitlementSource.class, PaywallPreferences.class);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
