package app.core;

/** Loads the resources of an icon pack. */
public final class IconPackResourcesLoader {
    private IconPackResourcesLoader() {
    }

    public static IconPackResources load(String packageName) {
        return new IconPackResources(packageName);
    }
}
