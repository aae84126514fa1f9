package dralalio.launcher.theming.sharing;

/** A shared theme's icon pack of the launcher itself; its fields are not known yet. */
public final class SharedTheme$IconPack$Niagara {
    public static final Companion Companion = new Companion();

    private SharedTheme$IconPack$Niagara() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
