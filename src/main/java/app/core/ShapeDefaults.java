package app.core;

/** The default shape settings. */
public final class ShapeDefaults {
    public static final ShapeDefaults DEFAULT = new ShapeDefaults();

    private ShapeDefaults() {
    }
}
