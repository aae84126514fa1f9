package dralalio.launcher.backend.categorization.model;

/** The backend's answer about an app's category. */
public final class AppInfoResponse {
    public static final Companion Companion = new Companion();

    /** The companion that the serializer registry names. */
    public static final class Companion {
        private Companion() {
        }
    }
}
