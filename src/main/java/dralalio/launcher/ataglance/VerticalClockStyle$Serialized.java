package dralalio.launcher.ataglance;

/** The serialized form of the vertical clock's style. */
public final class VerticalClockStyle$Serialized {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
