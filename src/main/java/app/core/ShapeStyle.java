package app.core;

/**
 * What a ShapeView draws: shapeType 1 is a circle, 2 fills the canvas, 3 a rectangle, with the
 * half sizes of size in pixels at the density last set.
 */
public final class ShapeStyle {
    public final int shapeType;
    public final Size size;
    public float density = 1.0f;

    public ShapeStyle(int shapeType, Size size) {
        this.shapeType = shapeType;
        this.size = size;
    }

    public final void setDensity(float density) {
        this.density = density;
    }

    public static final class Size {
        public float halfWidth;
        public float halfHeight;

        public Size(float halfWidth, float halfHeight) {
            this.halfWidth = halfWidth;
            this.halfHeight = halfHeight;
        }
    }
}
