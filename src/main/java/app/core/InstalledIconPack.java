package app.core;

/** An icon pack installed as an app; label is null when unknown. */
public final class InstalledIconPack extends IconPackSource {
    public final String packageName;
    public final String label;

    public InstalledIconPack(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }

    @Override
    public String getPackName() {
        return packageName;
    }
}
