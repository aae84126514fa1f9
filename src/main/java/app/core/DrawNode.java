package app.core;

import androidx.compose.ui.draw.DrawResult;

/**
 * A node of drawing: either what a cached draw block gives back (result, the draw that runs each
 * frame), or the transform of a drawing context's canvas (context).
 */
public final class DrawNode {
    public final DrawResult result;
    public final DrawingContext context;

    public DrawNode(DrawResult result) {
        this.result = result;
        this.context = null;
    }

    public DrawNode(DrawingContext context) {
        this.result = null;
        this.context = context;
    }

    public void translate(float dx, float dy) {
        context.getCanvas().translate(dx, dy);
    }

    /** Scales about the pivot, packed as the x float's bits in the high 32 bits and y's in the low. */
    public void scale(float scaleX, float scaleY, long pivot) {
        DrawCanvas canvas = context.getCanvas();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 0xffffffffL));
        canvas.translate(pivotX, pivotY);
        canvas.scaleBy(scaleX, scaleY);
        canvas.translate(-pivotX, -pivotY);
    }
}
