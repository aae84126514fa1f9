package dralalio.launcher.backend.takeout.model;

/** The backend's answer to a failed data takeout request; nothing reads a field of it, so it holds none. */
public final class TakeoutRequestErrorResponse {
    public static final Companion Companion = new Companion();

    private TakeoutRequestErrorResponse() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
