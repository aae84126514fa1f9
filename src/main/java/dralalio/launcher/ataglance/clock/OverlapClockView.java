/*
 * Draws hours and minutes as two text lines in one typeface and size. The minutes line sits 60% of
 * a line height below the hours, so the two overlap, and the minutes are shifted right by
 * startOffset. Colours come from two ColorStateLists and are picked again on every drawable-state
 * change. The height is measured from the top padding, 1.6 line heights and the bottom padding,
 * while the width takes what the parent offers. Horizontal placement follows a Gravity value
 * resolved for the layout direction.
 */
package dralalio.launcher.ataglance.clock;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import java.time.LocalDateTime;
import java.util.Locale;

/**
 * Hours above minutes in large type, the two lines overlapping; the minutes are offset from the
 * hours by the start and end offsets.
 */
public final class OverlapClockView extends View {
    public final Paint hoursPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint minutesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Assigning a new list does not recolour the paints until updateColors runs.
     */
    public ColorStateList primaryColorList = ColorStateList.valueOf(0xFFFFFFFF);
    public ColorStateList secondaryColorList = ColorStateList.valueOf(0xB3FFFFFF);
    public float topPadding;
    public float bottomPadding;
    public float startOffset;
    public float endOffset;
    /**
     * Holds a Gravity value, of which only the horizontal bits are read.
     */
    public int horizontalAlignment = Gravity.START;
    public boolean is24HourFormat;
    public LocalDateTime time = LocalDateTime.now();

    public OverlapClockView(Context context) {
        this(context, null);
    }

    public OverlapClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both lines default to 64 dp.
        float size = 64f * getResources().getDisplayMetrics().density;
        this.hoursPaint.setTextSize(size);
        this.minutesPaint.setTextSize(size);
        // Called here so the paints get colours from the drawable state the view has at
        // construction.
        updateColors();
    }

    public final void setTime(LocalDateTime time) {
        this.time = time;
        invalidate();
    }

    public final void set24HourFormat(boolean is24HourFormat) {
        this.is24HourFormat = is24HourFormat;
        invalidate();
    }

    public final void setLayout(Typeface typeface, float textSize, float topPadding, float bottomPadding, float startOffset, float endOffset) {
        this.hoursPaint.setTypeface(typeface);
        this.minutesPaint.setTypeface(typeface);
        this.hoursPaint.setTextSize(textSize);
        this.minutesPaint.setTextSize(textSize);
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // A new layout is requested because text size and padding change the measured height. A
        // time change only redraws, since the height does not depend on the digits.
        requestLayout();
        invalidate();
    }

    public final void setHorizontalAlignment(int gravity) {
        this.horizontalAlignment = gravity;
        // Only redraws, because alignment has no effect on the measured size.
        invalidate();
    }

    /** Takes the colours for the current drawable state from the colour lists. */
    public final void updateColors() {
        int[] state = getDrawableState();
        // Each list falls back to its default colour when no entry matches the state.
        this.hoursPaint.setColor(this.primaryColorList.getColorForState(state, this.primaryColorList.getDefaultColor()));
        this.minutesPaint.setColor(this.secondaryColorList.getColorForState(state, this.secondaryColorList.getDefaultColor()));
    }

    @Override
    protected void drawableStateChanged() {
        // super runs first, so getDrawableState already reflects the new state when the colours
        // are picked.
        super.drawableStateChanged();
        updateColors();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float lineHeight = this.hoursPaint.descent() - this.hoursPaint.ascent();
        // The factor 1.6 is one full line plus the 0.6 drop of the minutes line. With a line
        // height of 75 and paddings of 8 and 4, the height is 8 + 120 + 4 = 132.
        int height = (int) Math.ceil(this.topPadding + lineHeight * 1.6f + this.bottomPadding);
        // getDefaultSize takes the parent's size under AT_MOST and EXACTLY, and the suggested
        // minimum when the parent leaves it unspecified.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int hour = this.time.getHour();
        if (!this.is24HourFormat) {
            hour = hour % 12 == 0 ? 12 : hour % 12;
        }
        String hours = String.format(Locale.ROOT, "%02d", hour);
        String minutes = String.format(Locale.ROOT, "%02d", this.time.getMinute());
        float hoursWidth = this.hoursPaint.measureText(hours);
        float minutesWidth = this.minutesPaint.measureText(minutes);
        // The block is as wide as the wider of the two lines. Hours 150 wide against minutes 140
        // wide with offsets 20 and 10 gives 170.
        float blockWidth = Math.max(hoursWidth, this.startOffset + minutesWidth + this.endOffset);
        // getAbsoluteGravity turns START and END into LEFT and RIGHT for the layout direction, so
        // START aligns right in a right-to-left layout.
        int gravity = Gravity.getAbsoluteGravity(this.horizontalAlignment, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        float left;
        if (gravity == Gravity.CENTER_HORIZONTAL) {
            // Centring uses the full width and ignores padding.
            left = (getWidth() - blockWidth) / 2f;
        } else if (gravity == Gravity.RIGHT) {
            left = getWidth() - getPaddingRight() - blockWidth;
        } else {
            // LEFT, and any value with no horizontal bits, falls to the left padding.
            left = getPaddingLeft();
        }
        // Ascent is negative, so subtracting it puts the top of the hours text at topPadding.
        float hoursBaseline = this.topPadding - this.hoursPaint.ascent();
        float lineHeight = this.hoursPaint.descent() - this.hoursPaint.ascent();
        // The minutes baseline is only 0.6 of a line below, which is less than a full line, so the
        // two lines overlap.
        float minutesBaseline = hoursBaseline + lineHeight * 0.6f;
        canvas.drawText(hours, left, hoursBaseline, this.hoursPaint);
        // endOffset only widens blockWidth for alignment; it does not move the minutes.
        canvas.drawText(minutes, left + this.startOffset, minutesBaseline, this.minutesPaint);
    }
}
