package dralalio.launcher.backend.account.email.model;

/** The backend request that verifies an account's email address. */
public final class VerifyEmailRequest {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
