package dralalio.launcher.backend.account.model.google;

/** The backend request of the attach a Google account. */
public final class GoogleAuthAttachAccountRequest {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
