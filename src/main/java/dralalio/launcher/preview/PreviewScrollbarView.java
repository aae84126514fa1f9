/*
 * The paint starts white; setColor changes it and calls invalidate to trigger a redraw. onDraw
 * fills the whole view with a round rect whose corner radius is half the shorter side, giving
 * fully rounded ends.
 */
package dralalio.launcher.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The scrollbar of a theme preview, a rounded bar along the view drawn in color. */
public final class PreviewScrollbarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PreviewScrollbarView(Context context) {
        this(context, null);
    }

    public PreviewScrollbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setColor(Color.WHITE);
    }

    public void setColor(int color) {
        this.paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For a 6 by 40 view the radius is 3, so the short ends become semicircles; a zero-size
        // view gives a radius of 0 and draws nothing.
        float radius = Math.min(getWidth(), getHeight()) / 2.0f;
        canvas.drawRoundRect(0.0f, 0.0f, getWidth(), getHeight(), radius, radius, this.paint);
    }
}
