package app.core;

/** Icons taken from an app package. */
public final class PackageDecoratorSpec implements DecoratorSpec {
    public final String packageName;

    public PackageDecoratorSpec(String packageName) {
        this.packageName = packageName;
    }
}
