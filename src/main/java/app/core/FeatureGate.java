package app.core;

/** The features that depend on the device. */
public final class FeatureGate {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
