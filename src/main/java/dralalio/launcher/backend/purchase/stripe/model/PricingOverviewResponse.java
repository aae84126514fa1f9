package dralalio.launcher.backend.purchase.stripe.model;

/** The backend's prices of the external purchases: an offer for each licence type. */
public final class PricingOverviewResponse {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
