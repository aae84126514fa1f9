/*
 * Draws a one-pixel divider below each visible RecyclerView child except the last, beneath the
 * items themselves.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Draws a thin line under every item but the last. */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();

    public DividerDecoration() {
        // In ARGB, 0x1F000000 is black at alpha 0x1F, about 12% opaque.
        paint.setColor(0x1F000000);
        paint.setStrokeWidth(1f);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        // Stopping at count - 1 skips the last visible child, so zero or one child draws nothing.
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            // Adding translationY keeps the line under a child while it is moved or animated.
            float y = child.getBottom() + child.getTranslationY();
            canvas.drawLine(child.getLeft(), y, child.getRight(), y, paint);
        }
    }
}
