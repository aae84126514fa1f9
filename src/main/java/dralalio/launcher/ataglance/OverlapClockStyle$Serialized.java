package dralalio.launcher.ataglance;

/** The serialized form of the overlap clock's style. */
public final class OverlapClockStyle$Serialized {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
