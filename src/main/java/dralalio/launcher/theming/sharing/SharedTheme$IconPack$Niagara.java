package dralalio.launcher.theming.sharing;

/** A shared theme's icon pack of the launcher itself: only its serializer's companion is used; the theme import leaves the icon pack as it is. */
public final class SharedTheme$IconPack$Niagara {
    public static final Companion Companion = new Companion();

    private SharedTheme$IconPack$Niagara() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
