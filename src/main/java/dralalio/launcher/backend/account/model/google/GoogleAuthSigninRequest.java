package dralalio.launcher.backend.account.model.google;

/** The backend request of the Google sign in. */
public final class GoogleAuthSigninRequest {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
