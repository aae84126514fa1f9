package app.core;

/** The paywall's purchases: the state they are in (PurchasingState while buying) and what waits for the paywall's activity. */
public class Purchases {
    public Object source;
    public final ActivityWaiter activityWaiter;

    public Purchases(ActivityWaiter activityWaiter) {
        this.activityWaiter = activityWaiter;
    }

    public interface ActivityWaiter {
        void await(PaywallController controller);
    }
}
