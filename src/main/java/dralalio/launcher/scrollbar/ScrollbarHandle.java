/*
 * Draws a filled circle sized to the view's shorter side with the current section's name centred
 * in it, and draws nothing while no section is set. setCurrentSection stores the section and
 * invalidates the view, so the next onDraw shows the change.
 */
package dralalio.launcher.scrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.core.ItemCategory;

/**
 * The round handle that follows the finger along the fast scrollbar; while a section is current it
 * shows the section's name.
 */
public final class ScrollbarHandle extends View {
    public ItemCategory currentSection;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScrollbarHandle(Context context) {
        super(context);
        init();
    }

    public ScrollbarHandle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollbarHandle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors end here, so the colours are set however the view is created or
     * inflated.
     */
    private void init() {
        paint.setColor(0xFF3949AB);
        textPaint.setColor(0xFFFFFFFF);
    }

    public final void setCurrentSection(ItemCategory section) {
        currentSection = section;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentSection == null) return;
        // The radius is half the shorter side. For example, a 60 by 40 view gets a circle of
        // radius 20 centred at (30, 20).
        float radius = Math.min(getWidth(), getHeight()) / 2.0f;
        float cx = getWidth() / 2.0f;
        float cy = getHeight() / 2.0f;
        canvas.drawCircle(cx, cy, radius, paint);
        String name = currentSection.getName();
        // A section whose name is null or empty still gets the bare circle.
        if (name == null || name.isEmpty()) return;
        // The text size follows the radius, so a larger handle shows a larger name.
        textPaint.setTextSize(radius);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Centres the text vertically on the circle's middle.
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2.0f;
        canvas.drawText(name, cx, baseline, textPaint);
    }
}
