package app.core;

/** The stored name of an icon pack; its companion is touched before a name is parsed. */
public final class IconPackName {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
