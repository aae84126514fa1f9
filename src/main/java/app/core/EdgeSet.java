package app.core;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * The corner sizes of a shape: start is its top left corner, end its bottom left, innerStart its
 * bottom right and innerEnd its top right.
 */
public final class EdgeSet {
    public final Corner start;
    public final Corner end;
    public final Corner innerStart;
    public final Corner innerEnd;

    public EdgeSet(ShapeAppearanceModel model) {
        this.start = new Corner(model.getTopLeftCornerSize());
        this.end = new Corner(model.getBottomLeftCornerSize());
        this.innerStart = new Corner(model.getBottomRightCornerSize());
        this.innerEnd = new Corner(model.getTopRightCornerSize());
    }

    public static final class Corner {
        public final CornerSize size;

        public Corner(CornerSize size) {
            this.size = size;
        }

        /** The corner's size in pixels within bounds. */
        public float measure(RectF bounds) {
            return size.getCornerSize(bounds);
        }
    }
}
