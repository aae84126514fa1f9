package app.core;

/** The shapes of the theme. */
public final class ThemeShapes {
    public final SurfaceShape progressShape;

    public ThemeShapes(SurfaceShape progressShape) {
        this.progressShape = progressShape;
    }
}
