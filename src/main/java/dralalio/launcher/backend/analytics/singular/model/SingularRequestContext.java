package dralalio.launcher.backend.analytics.singular.model;

/** The context of an attribution request; its fields are not known yet. */
public final class SingularRequestContext {
    public static final Companion Companion = new Companion();

    private SingularRequestContext() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
