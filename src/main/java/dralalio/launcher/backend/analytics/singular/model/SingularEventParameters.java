package dralalio.launcher.backend.analytics.singular.model;

/** The parameters of an attribution event sent to the backend; nothing reads a field of it, so it holds none. */
public final class SingularEventParameters {
    public static final Companion Companion = new Companion();

    private SingularEventParameters() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
