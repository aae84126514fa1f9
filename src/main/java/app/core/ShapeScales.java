package app.core;

/** The scales shapes are given in. */
public final class ShapeScales {
    public static final ShapeScale DEFAULT = new ShapeScale();

    private ShapeScales() {
    }
}
