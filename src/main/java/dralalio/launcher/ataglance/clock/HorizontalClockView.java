/*
 * Draws hours and minutes as two runs of text, one after the other, each held in a TextSlot with
 * its own paint and letter spacing. Changes to the time, the format or a typeface go through
 * relayout, which rebuilds both strings, re-measures them and asks for a new measure and draw. A
 * colour change only redraws, since colour has no effect on size. onMeasure sizes the view to the
 * two widths added together and the taller line height, plus padding. onDraw puts the minutes
 * right after the hours, on one shared baseline.
 */
package dralalio.launcher.ataglance.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.time.LocalDateTime;
import java.util.Locale;

/**
 * Hours and minutes side by side, each in its own typeface, size and colour.
 */
public final class HorizontalClockView extends View {
    public final Paint hoursPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint minutesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each slot holds a reference to one of the paints above, so changes made to a paint are seen
     * the next time the slot measures.
     */
    public final TextSlot hoursLayout = new TextSlot(this.hoursPaint);
    public final TextSlot minutesLayout = new TextSlot(this.minutesPaint);
    /** Extra letter spacing of each part, in pixels. */
    public float hoursSpacing;
    /**
     * Both spacings are read only in relayout, so assigning a new value takes effect once relayout
     * runs.
     */
    public float minutesSpacing;
    public boolean is24HourFormat;
    public LocalDateTime time = LocalDateTime.now();

    public HorizontalClockView(Context context) {
        this(context, null);
    }

    public HorizontalClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The sizes are set before the relayout call below, so the first measurement already uses
        // 48 dp.
        this.hoursPaint.setTextSize(48f * density);
        this.minutesPaint.setTextSize(48f * density);
        setColors(0xFFFFFFFF, 0xB3FFFFFF);
        // Fills both slots at construction, so onMeasure has widths before setTime is ever called.
        relayout();
    }

    public final void setTime(LocalDateTime time) {
        this.time = time;
        relayout();
    }

    public final void set24HourFormat(boolean is24HourFormat) {
        this.is24HourFormat = is24HourFormat;
        relayout();
    }

    public final void setHoursTypeface(Typeface typeface) {
        this.hoursPaint.setTypeface(typeface);
        relayout();
    }

    public final void setMinutesTypeface(Typeface typeface) {
        this.minutesPaint.setTypeface(typeface);
        relayout();
    }

    public final void setColors(int hoursColor, int minutesColor) {
        this.hoursPaint.setColor(hoursColor);
        this.minutesPaint.setColor(minutesColor);
        invalidate();
    }

    /** Recomputes both texts and their widths, then asks for a new layout. */
    public final void relayout() {
        int hour = this.time.getHour();
        // In 12-hour mode, 0 becomes 12 and 13 to 23 become 1 to 11.
        if (!this.is24HourFormat) {
            hour = hour % 12 == 0 ? 12 : hour % 12;
        }
        this.hoursLayout.set(String.format(Locale.ROOT, "%02d", hour), this.hoursSpacing);
        this.minutesLayout.set(String.format(Locale.ROOT, "%02d", this.time.getMinute()), this.minutesSpacing);
        // A new layout is requested because the width can change with the digits in a proportional
        // typeface, not only the drawing.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If hours measure 100.4 and minutes 98.2, the total of 198.6 rounds up to 199 before
        // padding is added. resolveSize then keeps to the parent's measure spec.
        int width = (int) Math.ceil(this.hoursLayout.width + this.minutesLayout.width);
        // The height is that of the taller of the two paints' lines, from ascent to descent.
        int height = (int) Math.ceil(Math.max(this.hoursLayout.height(), this.minutesLayout.height()));
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getPaddingLeft();
        // The baseline is centred using the hours paint's metrics only, and the minutes share it.
        float baseline = getHeight() / 2f - (this.hoursPaint.descent() + this.hoursPaint.ascent()) / 2f;
        this.hoursLayout.draw(canvas, x, baseline);
        // The minutes start exactly where the hours' measured width ends, and that width includes
        // the hours' letter spacing.
        this.minutesLayout.draw(canvas, x + this.hoursLayout.width, baseline);
    }

    /** One measured run of text drawn with its paint. */
    public static final class TextSlot {
        /**
         * Public and replaceable through setPaint, which re-measures with the new paint.
         */
        public Paint paint;
        public String text = "";
        public float spacing;
        public float width;

        public TextSlot(Paint paint) {
            this.paint = paint;
        }

        public final void setPaint(Paint paint) {
            this.paint = paint;
            measure();
        }

        final void set(String text, float spacing) {
            this.text = text;
            this.spacing = spacing;
            measure();
        }

        final float height() {
            // Line height from ascent to descent; ascent is negative, so the result is positive.
            return this.paint.descent() - this.paint.ascent();
        }

        private void measure() {
            // Spacing is counted only between letters: "09" with spacing 4 adds 4. Empty text adds
            // nothing, thanks to the max with 0.
            this.width = this.paint.measureText(this.text) + this.spacing * Math.max(0, this.text.length() - 1);
        }

        /**
         * Drawn one letter at a time so the spacing can go between the letters.
         */
        final void draw(Canvas canvas, float x, float baseline) {
            float position = x;
            for (int i = 0; i < this.text.length(); i++) {
                String letter = this.text.substring(i, i + 1);
                canvas.drawText(letter, position, baseline, this.paint);
                // Moves on by each letter's own measured advance plus the spacing.
                position += this.paint.measureText(letter) + this.spacing;
            }
        }
    }
}
