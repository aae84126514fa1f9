package app.core;

/** Icons taken from an installed icon pack. */
public final class IconPackDecoratorSpec implements DecoratorSpec {
    public final String packageName;

    public IconPackDecoratorSpec(String packageName) {
        this.packageName = packageName;
    }
}
