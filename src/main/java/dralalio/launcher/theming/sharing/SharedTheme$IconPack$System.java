package dralalio.launcher.theming.sharing;

/** A shared theme's system icons; its fields are not known yet. */
public final class SharedTheme$IconPack$System {
    public static final Companion Companion = new Companion();

    private SharedTheme$IconPack$System() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
