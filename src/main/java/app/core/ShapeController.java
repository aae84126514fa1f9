package app.core;

import android.graphics.Rect;

/** Animates a shape's interpolation and keeps its drawable within the current bounds. */
public final class ShapeController {
    public final Holder shapeHolder;
    public final Rect currentBounds = new Rect();

    public ShapeController(ShapeState state) {
        this.shapeHolder = new Holder(state);
    }

    public void applyBounds(Rect bounds) {
        this.shapeHolder.state.drawable.setBounds(bounds);
    }

    public static final class Holder {
        public final ShapeState state;

        public Holder(ShapeState state) {
            this.state = state;
        }
    }
}
