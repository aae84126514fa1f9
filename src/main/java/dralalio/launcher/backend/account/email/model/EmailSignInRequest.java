package dralalio.launcher.backend.account.email.model;

/** The backend request of the email sign in. */
public final class EmailSignInRequest {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
