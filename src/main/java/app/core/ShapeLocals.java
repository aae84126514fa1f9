package app.core;

/** The composition local of the theme's shapes; by default progress bars are fully rounded. */
public final class ShapeLocals {
    public static final CoverTray LOCAL_SHAPES = new CoverTray("LocalShapes", () -> new ThemeShapes(new SurfaceShape(50)));

    private ShapeLocals() {
    }
}
