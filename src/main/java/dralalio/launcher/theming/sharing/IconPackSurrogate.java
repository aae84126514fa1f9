package dralalio.launcher.theming.sharing;

/** The stored form of a shared icon pack. */
public final class IconPackSurrogate {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
