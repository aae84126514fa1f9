package app.core;

import android.graphics.RectF;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * The background shape of a button. values holds the animated corner sizes (IndexedFloatProperty),
 * null while not animated.
 */
public class ButtonDrawable extends MaterialShapeDrawable {
    public float[] values;
    /** Told (through its button) when an animated corner changes. */
    public MultiActionHandler listener;
    /** Finds the corner sizes of the shape while values is null. */
    public final FallbackSource renderContext = new FallbackSource();

    public EdgeSet getEdges() {
        return new EdgeSet(getShapeAppearanceModel());
    }

    public RectF getBoundsRectF() {
        return getBoundsAsRectF();
    }

    /** How far the stroke reaches inside the bounds: half its width, 0 without a stroke. */
    public float getOffset() {
        return getStrokeColor() != null && getStrokeWidth() > 0.0f ? getStrokeWidth() / 2.0f : 0.0f;
    }
}
