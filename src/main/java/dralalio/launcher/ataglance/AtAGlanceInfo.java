package dralalio.launcher.ataglance;

/** What the at-a-glance area shows. */
public final class AtAGlanceInfo {
    public static final Companion Companion = new Companion();

    /** The companion that the serializer registry names. */
    public static final class Companion {
        private Companion() {
        }
    }
}
