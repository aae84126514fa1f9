package app.core;

/** A purchase made in the paywall's flow, with the offer it was made on. */
public final class Purchase {
    public final PurchaseInfo2 info;

    public Purchase(PurchaseInfo2 info) {
        this.info = info;
    }
}
