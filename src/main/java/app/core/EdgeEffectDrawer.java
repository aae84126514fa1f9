/*
 * Draws overscroll edge effects over a component after drawing its content. For each active
 * direction, draw takes the matching EdgeEffect from directions and works out a rotation and a
 * translation from the canvas size and the padding in offsets. drawEdge then paints that effect on
 * the native canvas. state receives the canvas size on every draw and is released when any effect
 * reports that it still needs frames.
 */
package app.core;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class EdgeEffectDrawer extends EdgeEffectBase implements OverscrollDrawable {
    public final Snapshot2 state;
    public final EdgeDirections directions;
    public final EdgeOffsets offsets;

    public EdgeEffectDrawer(ScrollOwner scrollOwner, Snapshot2 state, EdgeDirections directions, EdgeOffsets offsets) {
        this.state = state;
        this.directions = directions;
        this.offsets = offsets;
        bindOwner(scrollOwner);
    }

    // The offset packs two float bit patterns: x in the high 32 bits, y in the low 32 bits.
    public static boolean drawEdge(float degrees, long offset, EdgeEffect edgeEffect, Canvas canvas) {
        // Saving first and restoring to that count undoes both the rotation and the translation,
        // so each edge starts from an untouched canvas. The result is EdgeEffect.draw's signal
        // that the effect needs more frames.
        int save = canvas.save();
        canvas.rotate(degrees);
        canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (4294967295L & offset)));
        boolean draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    @Override
    public final void draw(DrawScope scope) {
        float toPx;
        CanvasDrawScope canvasScope = scope.canvasScope;
        // The size reaches state before the empty check, so state also sees an empty or
        // unspecified size.
        this.state.updateOffset(canvasScope.getSize());
        if (ScrollMath.isEmptyOrUnspecified(canvasScope.getSize())) {
            scope.drawContent();
            return;
        }
        scope.drawContent();
        this.state.releaseState.getValue();
        GraphicsCanvas graphicsCanvas = canvasScope.drawContext.getCanvas();
        Canvas canvas = CanvasSource.INSTANCE;
        Canvas canvas2 = ((AndroidGraphicsCanvas) graphicsCanvas).nativeCanvas;
        boolean drawn = false;
        if (EdgeDirections.isActive(this.directions.left)) {
            EdgeEffect leftEffect = this.directions.leftEffect();
            // Left edge: rotated 270 degrees, then translated by minus the height (the low half of
            // the packed size) and by the start padding in LTR or the end padding in RTL; an 800
            // px high canvas with 16 px start gives (-800, 16).
            float x = -Float.intBitsToFloat((int) (4294967295L & canvasScope.getSize()));
            if (scope.getLayoutDirection() == LayoutDirection.Ltr) {
                toPx = scope.toPx(this.offsets.start);
            } else {
                toPx = scope.toPx(this.offsets.end);
            }
            long offset = (((long) Float.floatToRawIntBits(toPx)) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32);
            drawn = drawEdge(270.0f, offset, leftEffect, canvas2);
        }
        if (EdgeDirections.isActive(this.directions.bottom)) {
            EdgeEffect bottomEffect = this.directions.bottomEffect();
            long offset2 = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(scope.toPx(this.offsets.top))));
            boolean drawEdge = drawEdge(0.0f, offset2, bottomEffect, canvas2);
            drawn |= drawEdge;
        }
        if (EdgeDirections.isActive(this.directions.right)) {
            EdgeEffect rightEffect = this.directions.rightEffect();
            // Right edge: rotated 90 degrees, with the width rounded to a whole pixel before
            // negating, so a width of 400.4 with 8 px padding gives a y translation of -392.
            float width = (float) DurationHelper.roundToInt(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)));
            float negativeWidth = -width;
            float toPx2 = negativeWidth + scope.toPx(scope.getLayoutDirection() == LayoutDirection.Ltr ? this.offsets.end : this.offsets.start);
            long offset3 = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(toPx2)));
            boolean drawEdge2 = drawEdge(90.0f, offset3, rightEffect, canvas2);
            drawn |= drawEdge2;
        }
        if (EdgeDirections.isActive(this.directions.top)) {
            EdgeEffect topEffect = this.directions.topEffect();
            float py = scope.toPx(this.offsets.bottom);
            // Top edge: rotated 180 degrees and shifted by minus the unrounded width and by minus
            // the height plus the bottom padding.
            float x = -Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
            float y = -Float.intBitsToFloat((int) (4294967295L & canvasScope.getSize())) + py;
            boolean drawEdge3 = drawEdge(180.0f, (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L), topEffect, canvas2);
            drawn |= drawEdge3;
        }
        // A single edge returning true is enough to trigger the release.
        if (drawn) {
            this.state.release();
        }
    }
}
