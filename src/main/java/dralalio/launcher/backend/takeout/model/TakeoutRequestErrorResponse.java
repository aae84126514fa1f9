package dralalio.launcher.backend.takeout.model;

/** The backend's answer to a failed data takeout request; its fields are not known yet. */
public final class TakeoutRequestErrorResponse {
    public static final Companion Companion = new Companion();

    private TakeoutRequestErrorResponse() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
