package dralalio.launcher.theming.sharing;

/** A shared theme's system icons: only its serializer's companion is used; the theme import leaves the icon pack as it is. */
public final class SharedTheme$IconPack$System {
    public static final Companion Companion = new Companion();

    private SharedTheme$IconPack$System() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
