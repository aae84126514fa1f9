package app.core;

/** A purchase as the store reports it: its token and when it was made (epoch milliseconds). */
public final class PurchaseRecord {
    public final String purchaseToken;
    public final long purchaseTime;

    public PurchaseRecord(String purchaseToken, long purchaseTime) {
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
    }
}
