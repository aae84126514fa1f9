package app.core;

/** The offer behind a purchase: its source (a SubscriptionSource for a subscription) and its price. */
public final class PurchaseInfo2 {
    public final Object source;
    public final PriceResult result;

    public PurchaseInfo2(Object source, PriceResult result) {
        this.source = source;
        this.result = result;
    }
}
