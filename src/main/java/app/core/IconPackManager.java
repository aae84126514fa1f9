package app.core;

/** The icon pack in use; null when the system's icons are shown. */
public final class IconPackManager {
    public Object currentIconPack;

    public final Object currentIconPack() {
        return currentIconPack;
    }
}
