package app.core;

/** One purchase option shown as a button; channel is what the presenter is told when it is tapped. */
public final class PurchaseItem {
    public final Object channel;

    public PurchaseItem(Object channel) {
        this.channel = channel;
    }
}
