package dralalio.launcher.theming.sharing;

/** A shared theme's icon pack from another app: only its serializer's companion is used; the theme import leaves the icon pack as it is. */
public final class SharedTheme$IconPack$External {
    public static final Companion Companion = new Companion();

    private SharedTheme$IconPack$External() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
