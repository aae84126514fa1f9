/*
 * Draws the time as two rounded cards side by side, with hours on the left and minutes on the
 * right, each showing centred two-digit text. Each setter stores its value and calls invalidate.
 * All sizes are worked out from the view's width and height inside onDraw. To draw the divider,
 * the background paint is switched to a translucent black for a moment, then set back.
 */
package dralalio.launcher.ataglance.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.time.LocalDateTime;
import java.util.Locale;

/**
 * A flip clock: hours and minutes on two rounded cards, each split by a divider line.
 */
public final class FlipClockView extends View {
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float backgroundCornerRadius;
    public float dividerHeight;
    public boolean is24HourFormat;
    public LocalDateTime time = LocalDateTime.now();
    /**
     * Reused for both cards on every draw, so no rectangle is allocated while drawing.
     */
    private final RectF card = new RectF();

    public FlipClockView(Context context) {
        this(context, null);
    }

    public FlipClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.backgroundPaint.setColor(0xFF202124);
        this.textPaint.setColor(0xFFFFFFFF);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public final void setTime(LocalDateTime time) {
        this.time = time;
        invalidate();
    }

    public final void set24HourFormat(boolean is24HourFormat) {
        this.is24HourFormat = is24HourFormat;
        invalidate();
    }

    public final void setTypeface(Typeface typeface) {
        this.textPaint.setTypeface(typeface);
        invalidate();
    }

    public final void setBackgroundCornerRadius(float radius) {
        this.backgroundCornerRadius = radius;
        invalidate();
    }

    public final void setDividerHeight(float height) {
        this.dividerHeight = height;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int hour = this.time.getHour();
        if (!this.is24HourFormat) {
            // In 12-hour mode, hour 0 becomes 12, 13 becomes 1, and 12 stays 12.
            hour = hour % 12 == 0 ? 12 : hour % 12;
        }
        // Locale.ROOT keeps the digits ASCII, and %02d pads to two places, so 7 becomes "07".
        String[] parts = {String.format(Locale.ROOT, "%02d", hour), String.format(Locale.ROOT, "%02d", this.time.getMinute())};
        // For a view 300 wide, the gap is 12 and each card is 144 wide, so the second card runs
        // from 156 to 300.
        float gap = getWidth() * 0.04f;
        float cardWidth = (getWidth() - gap) / 2f;
        float height = getHeight();
        // The text is 60% of the view's height, so it scales with the view.
        this.textPaint.setTextSize(height * 0.6f);
        for (int i = 0; i < 2; i++) {
            float left = i * (cardWidth + gap);
            this.card.set(left, 0f, left + cardWidth, height);
            canvas.drawRoundRect(this.card, this.backgroundCornerRadius, this.backgroundCornerRadius, this.backgroundPaint);
            // Centres the glyphs vertically, since ascent is negative. With height 100, ascent −48
            // and descent 12, the baseline is 50 + 18 = 68.
            float baseline = height / 2f - (this.textPaint.descent() + this.textPaint.ascent()) / 2f;
            canvas.drawText(parts[i], this.card.centerX(), baseline, this.textPaint);
            // A divider height of zero or less skips the divider.
            if (this.dividerHeight > 0f) {
                // The card colour is saved here and restored below, so the next card is not drawn
                // in the divider colour.
                int color = this.backgroundPaint.getColor();
                this.backgroundPaint.setColor(0x66000000);
                // Draws a band dividerHeight tall, centred vertically and spanning the card's
                // width.
                canvas.drawRect(left, (height - this.dividerHeight) / 2f, left + cardWidth, (height + this.dividerHeight) / 2f, this.backgroundPaint);
                this.backgroundPaint.setColor(color);
            }
        }
    }
}
