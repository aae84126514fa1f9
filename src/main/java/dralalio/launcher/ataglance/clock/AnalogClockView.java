/*
 * Draws an analog clock face in a custom view. The constructor sets up white stroke paints scaled
 * by screen density, and setStyle and setTime each store a value and call invalidate. onDraw then
 * rebuilds the whole face from the view's current size, style and time. The hour hand moves with
 * the minutes and seconds, and the minute hand with the seconds.
 */
package dralalio.launcher.ataglance.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.time.LocalDateTime;

/**
 * An analog clock: a dial with hour and minute hands. Style 0 draws hour ticks, any other style a
 * plain dial.
 */
public final class AnalogClockView extends View {
    public final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint handPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int style;
    public LocalDateTime time = LocalDateTime.now();

    public AnalogClockView(Context context) {
        this(context, null);
    }

    public AnalogClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density turns dp into pixels: the dial stroke is 2 dp wide and each hand 4 dp.
        float density = getResources().getDisplayMetrics().density;
        this.dialPaint.setStyle(Paint.Style.STROKE);
        this.dialPaint.setStrokeWidth(2f * density);
        this.dialPaint.setColor(0xFFFFFFFF);
        // Round caps give the hand ends rounded tips.
        this.handPaint.setStrokeCap(Paint.Cap.ROUND);
        this.handPaint.setStrokeWidth(4f * density);
        this.handPaint.setColor(0xFFFFFFFF);
    }

    public final void setStyle(int style) {
        this.style = style;
        invalidate();
    }

    public final void setTime(LocalDateTime time) {
        this.time = time;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Subtracting the stroke width keeps the dial's stroke inside the view. For example, a 200
        // by 120 view at density 2 gives cx 100, cy 60 and a radius of 60 − 4 = 56.
        float radius = Math.min(cx, cy) - this.dialPaint.getStrokeWidth();
        // Nothing is drawn when the view is too small to leave a positive radius.
        if (radius <= 0f) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, this.dialPaint);
        if (this.style == 0) {
            // Draws twelve ticks 30° apart, with i = 0 at the top, each running from 85% of the
            // radius to the rim. Angles go clockwise: x adds the sine, and y subtracts the cosine
            // because canvas y grows downward.
            for (int i = 0; i < 12; i++) {
                double angle = Math.toRadians(i * 30);
                float sin = (float) Math.sin(angle);
                float cos = (float) Math.cos(angle);
                canvas.drawLine(cx + sin * radius * 0.85f, cy - cos * radius * 0.85f,
                        cx + sin * radius, cy - cos * radius, this.dialPaint);
            }
        }
        // At 15:45:30, minutes is 45.5 and hours is 3 + 45.5 / 60 ≈ 3.758. That puts the hour hand
        // at about 112.75° and the minute hand at 273°.
        float minutes = this.time.getMinute() + this.time.getSecond() / 60f;
        float hours = (this.time.getHour() % 12) + minutes / 60f;
        // The hour hand turns 30° per hour and is half the radius long; the minute hand turns 6°
        // per minute and reaches 80% of the radius.
        drawHand(canvas, cx, cy, hours * 30f, radius * 0.5f);
        drawHand(canvas, cx, cy, minutes * 6f, radius * 0.8f);
    }

    private void drawHand(Canvas canvas, float cx, float cy, float degrees, float length) {
        double angle = Math.toRadians(degrees);
        // Uses the same sine and cosine convention as the ticks, so 0° points straight up.
        canvas.drawLine(cx, cy, cx + (float) Math.sin(angle) * length, cy - (float) Math.cos(angle) * length, this.handPaint);
    }
}
