package app.core;

/** The theme's icon pack is not installed; packageName names it. */
public final class MissingIconPack implements ApplyRestriction {
    public final String packageName;

    public MissingIconPack(String packageName) {
        this.packageName = packageName;
    }
}
