package dralalio.launcher.backend.account.play.model;

/** The backend request that signs in with a Play purchase. */
public final class PlayPurchaseSignInRequest {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
