package dralalio.launcher.analytics;

/** The revenue recorded per key event, serialized as a map of maps of Money. */
public final class KeyEventRevenueMap {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
