package dralalio.launcher.backend.purchase.stripe.model;

/** One price of the external purchases. */
public final class PriceEntry {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
