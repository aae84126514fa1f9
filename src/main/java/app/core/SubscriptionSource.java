package app.core;

/** The source of an offer that is a subscription. */
public final class SubscriptionSource {
    public final String productId;

    public SubscriptionSource(String productId) {
        this.productId = productId;
    }
}
