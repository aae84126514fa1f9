package app.core;

/** The resources of one icon pack, named by its package. */
public final class IconPackResources {
    public final String packageName;

    public IconPackResources(String packageName) {
        this.packageName = packageName;
    }
}
