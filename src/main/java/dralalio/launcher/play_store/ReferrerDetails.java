package dralalio.launcher.play_store;

/** What the store reports of the install referrer. */
public final class ReferrerDetails {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
