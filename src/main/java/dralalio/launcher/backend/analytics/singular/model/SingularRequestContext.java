package dralalio.launcher.backend.analytics.singular.model;

/** The context of an attribution request; nothing reads a field of it, so it holds none. */
public final class SingularRequestContext {
    public static final Companion Companion = new Companion();

    private SingularRequestContext() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
