package dralalio.launcher.ataglance;

/** The serialized form of the minimalist clock's text style. */
public final class MinimalistTextStyle$Serialized {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
