package dralalio.launcher.backend.purchase.stripe.model;

/** The backend request that buys a licence type. */
public final class PurchaseRequest {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
