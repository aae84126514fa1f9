package dralalio.launcher.scrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.core.ItemCategory;

/**
 * The round handle that follows the finger along the fast scrollbar; it shows while a section is
 * current.
 */
public final class ScrollbarHandle extends View {
    public ItemCategory currentSection;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScrollbarHandle(Context context) {
        super(context);
    }

    public ScrollbarHandle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollbarHandle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setCurrentSection(ItemCategory section) {
        currentSection = section;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentSection == null) return;
        float radius = Math.min(getWidth(), getHeight()) / 2.0f;
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, radius, paint);
    }
}
