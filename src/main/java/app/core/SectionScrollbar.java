/*
 * Draws a vertical column of section labels, text or icons, beside a view, with a staggered
 * slide-in while animationProgress is below 1. Subclasses supply the sections, paddings, view
 * height, visibility, per-section horizontal offsets, touch handling and scrolling.
 * updateScrollRange sets minScrollOffset, maxScrollOffset and thumbLength. updateTextSize then
 * sizes text and icons against thumbLength. layoutSections turns these, plus trackTop and
 * viewWidth, into trackRect and per-section metrics that drawSections uses. scrollState.cache
 * holds text widths and is reset whenever the text size changes.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.HashMap;
import java.util.List;

public abstract class SectionScrollbar {
    
    public static final ScrollbarCompanion Companion = new ScrollbarCompanion();

    public final View view;
    public final Context context;
    public final Resources resources;

    public final Paint paint;
    /**
     * drawSections reads per-section widths from cache, using 0 when a width is absent, and a
     * shared width from offset.
     */
    public final ScrollState scrollState = new ScrollState();
    // Bounds of the section track within the view.
    public final RectF trackRect = new RectF();
    /**
     * Stored as each icon's tinted value to decide when its drawable must be rebuilt.
     */
    public final boolean isRtl;

    public final float scrollbarWidth;
    /**
     * Height of the whole section column, bounded by updateScrollRange and used for text sizing,
     * layout and thumb placement.
     */
    public float thumbLength;
    public float trackTop;
    public float maxScrollOffset;
    public float minScrollOffset;
    public float viewWidth;
    public float sectionHeight;
    public float iconSize;
    public float iconOffsetX;
    public float textBaseline;
    public float textOffsetY;
    public float sectionPadding;
    /**
     * Blend factor for horizontal placement: 0 puts text at scrollbarWidth + (offset - width) / 2
     * and icons at scrollbarWidth, while 1 centres both within the track.
     */
    public float sectionAlignment;
    /**
     * Exactly 1 means fully shown with no slide offset; any other value animates each section in
     * drawSections.
     */
    public float animationProgress = 1.0F;
    public float textScale = 1.0F;

    public SectionScrollbar(View view) {
        this.view = view;
        context = view.getContext();
        resources = context.getResources();
        Paint textPaint = new Paint();
        textPaint.setColor(AccessibilityUtils.resolveThemeColor(context, R.attr.onWallpaperColor, null, 6));
        textPaint.setAntiAlias(true);
        int shadowColor = AccessibilityUtils.resolveThemeColor(context, R.attr.shadowOnWallpaperColor, null, 6);
        // A shadow layer is added only when the themed shadow colour is not fully transparent.
        if (Color.alpha(shadowColor) > 0) {
            textPaint.setShadowLayer(resources.getInteger(R.integer.shadow_radius), 0.0F,
                    resources.getInteger(R.integer.shadow_dy), shadowColor);
        }
        paint = textPaint;
        scrollbarWidth = resources.getDimension(R.dimen.scrollbar_width);
        isRtl = AccessibilityUtils.isRtl(context);
    }

    public void drawSections(Canvas canvas) {
        if (!isScrollbarVisible())
            return;

        int sectionCount = getSections().size();
        if (sectionCount == 0)
            return;

        ScrollInterpolator scrollInterpolator = Easing.scrollInterpolator;

        // Distance that moves a section fully off to the side. In RTL it is the negated right
        // edge; otherwise it is the gap to the view's right, e.g. viewWidth 1080 and left 1016
        // give 64.
        float initialOffset = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ?
                -trackRect.right : viewWidth - trackRect.left;

        float posX;
        float offsetX;
        for (int i = 0; i < sectionCount; i++) {
            if (animationProgress == 1.0f) {
                offsetX = 0.0f;
            } else {
                // Staggered slide-in: later sections start later and take less time.
                float index = i;
                // Shrinks each section's window so the staggered starts still fit, e.g. 5 sections
                // give 1 / (4 * 0.05 + 1) ≈ 0.833.
                float durationScale = 1.0f / ((sectionCount - 1) * 0.050000012f + 1.0f);

                // Each section starts 0.05 * durationScale * i later, and its window narrows
                // linearly to 0.3 of the first's. With n = 5 and i = 4, progress 0.3 gives (0.3 -
                // 0.167) / 0.25 ≈ 0.53. A single section uses a factor of 1 so that 0 / 0 is never
                // computed.
                float clampedProgress = ErrorLogger.clamp((animationProgress
                        - 0.050000012f * durationScale * index)
                        / (durationScale * (sectionCount <= 1 ? 1.0f : index / (sectionCount - 1.0f) * -0.7f + 1.0f)),
                        0.0F, 1.0F);

                float interpolation = scrollInterpolator.getInterpolation(clampedProgress);
                float normalizedProgress = clampedProgress - 1.0f;
                // Cubic in p - 1 that is 0 at p = 0 and 1 at p = 1 but overshoots in between, e.g.
                // p = 0.4 gives about 2.22.
                float overshoot = (11.0f * normalizedProgress + 10.0f) * (normalizedProgress * normalizedProgress) + 1.0f;
                float dip;
                if (clampedProgress <= 0.5f) {
                    dip = 0.0f;
                } else {
                    // Past the midpoint, a squared sine pulls the curve down by up to 0.45 at p =
                    // 0.75, returning to 0 at p = 1.
                    float wave = (float) Math.sin((clampedProgress - 0.5f) / 0.5f * 3.1415927f);
                    dip = -0.45f * wave * wave;
                }
                float curve = overshoot + dip;
                float curveWeight = 0.6f;
                if (sectionCount > 1) {
                    // Weight falls from 0.6 for the first section to 0 for the last, so later
                    // sections follow the overshoot curve less.
                    curveWeight = 0.6f + index / (sectionCount - 1.0f) * -0.6f;
                }
                // For the last section, whose weight is 0, the offset is just (1 - interpolation)
                // * initialOffset.
                offsetX = ((interpolation - curve) * curveWeight + (1.0f - interpolation)) * initialOffset;
            }

            SectionItem section = ((ScrollbarSection) getSections().get(i)).category;
            if (section instanceof TextSectionItem) {
                TextSectionItem textSection = (TextSectionItem) section;

                String sectionText = textSection.text;
                Float sectionWidth = (Float) ((HashMap) scrollState.cache).get(textSection);
                if (sectionWidth == null) {
                    sectionWidth = 0.0f;
                }

                float centeredPosX = scrollbarWidth + ((scrollState.offset - sectionWidth) / 2);
                float offsetPosX = (((scrollbarWidth - sectionWidth) / 2) - centeredPosX) * sectionAlignment
                        + centeredPosX + trackRect.left;

                posX = offsetPosX + offsetX - getSectionOffset(i);
                float posY = sectionHeight * i + trackRect.top + textBaseline;

                // Subtracting ascent, which is negative, moves the baseline down so the glyph tops
                // sit at the section top plus textBaseline.
                canvas.drawText(sectionText, posX, posY - paint.ascent(),  paint);
            } else {
                if (!(section instanceof IconSectionItem)) {
                    // Only text and icon sections are drawable; any other kind throws.
                    throw new SwitchCaseException(section.toString());
                }

                IconSectionItem iconSection = (IconSectionItem) section;

                // The drawable is rebuilt unless isSameValue reports tinted matching isRtl;
                // storing isRtl in tinted afterwards lets later frames skip the rebuild.
                if (!ArrayConverters.isSameValue(iconSection.tinted, isRtl)) {
                    iconSection.tinted = isRtl;

                    Context context = this.context;
                    int tintColor = AccessibilityUtils.resolveThemeColor(context, R.attr.onWallpaperColor, null, 6);

                    int iconRes = iconSection.iconRes;
                    // A zero resource gets a transparent ColorDrawable, so the bounds and draw
                    // calls below still have a target.
                    iconSection.drawable = iconRes != 0 ?
                            DrawableUtils.tintForWallpaper(
                                    WallpaperDrawables.Companion,
                                    DrawableTinter.tint(tintColor, context.getDrawable(iconRes)),
                                    context
                            ) :
                            new ColorDrawable(0);
                }

                Drawable drawable = iconSection.drawable;

                float horizontalPadding = iconOffsetX;
                float centeredPosX = (horizontalPadding - scrollbarWidth) * sectionAlignment + scrollbarWidth
                        + trackRect.left + offsetX - getSectionOffset(i);

                posX = centeredPosX;
                float posYInSection = sectionHeight * i + trackRect.top + textOffsetY;

                // Bounds form an iconSize square, truncated to whole pixels.
                drawable.setBounds((int) posX,
                        (int) posYInSection,
                        (int) (iconSize + posX),
                        (int) (posYInSection + iconSize));

                drawable.draw(canvas);
            }
        }
    }

    /**
     * Uses the preferred text size only if every section fits in thumbLength at that size. For
     * example, 10 sections at 40 px with scale 1 need 400, so a thumbLength of 350 falls back to
     * the smaller size. Cache, offset and iconSize are refreshed only when the paint size actually
     * changes.
     */
    public final void updateTextSize() {
        float scale = textScale;
        float resDimensionFactor = resources.getDimensionPixelSize(R.dimen.scrollbar_text_size);
        float scaledSize = resources.getDimensionPixelSize(R.dimen.scrollbar_fallback_text_size);
        if (thumbLength >= getSections().size() * resDimensionFactor * scale) {
            scaledSize = resDimensionFactor;
        }

        Paint textPaint = paint;
        float currentSize = textPaint.getTextSize();
        float newSize = scale * scaledSize;
        if (newSize != currentSize) {
            textPaint.setTextSize(newSize);
            ScrollState state = scrollState;
            ((HashMap) state.cache).clear();
            state.offset = 0.0F;
            // Icons are 1.2 times the unscaled text size, times scale.
            iconSize = scaledSize * 1.2F * scale;
        }
    }

    // Top of the section list for the given offset, kept within the scroll range.
    public final float computeThumbPosition(int offset) {
        // When the column fits between the start (minScrollOffset + offset * 1.1) and bottom, it
        // is centred there: min 100, max 1000, length 500 and offset 0 give 300. Otherwise it is
        // pushed up, and is kept there only if more room lies above it than below. For example,
        // offset 400 gives 500.
        float bottomPadding = resources.getDimension(R.dimen.scrollbar_recommended_bottom_padding);
        float top = minScrollOffset + offset * 1.1F;
        float bottom = getViewHeight() - bottomPadding;
        float maxOffset = maxScrollOffset;
        if (bottom > maxOffset) {
            bottom = maxOffset;
        }

        float length = thumbLength;
        if (top + length > bottom) {
            float clampedTop = bottom - length;
            float minOffset = minScrollOffset;
            if (clampedTop < minOffset) {
                clampedTop = minOffset;
            }

            if (clampedTop - minOffset > maxOffset - (clampedTop + length)) {
                return clampedTop;
            }
            return (minOffset + maxOffset - length) / 2.0F;
        } else {
            return (top + bottom - length) / 2.0F;
        }
    }

    /**
     * By default down events are not consumed; subclasses may override this.
     */
    public boolean handleTouchDown(MotionEvent event) {
        return false;
    }

    public abstract boolean handleTouch(MotionEvent event);

    /**
     * trackTop, viewWidth, thumbLength, iconSize and the paint size must already be set. The track
     * sits the start padding from the left in RTL, and otherwise the end padding from the right;
     * e.g. width 1080, padding 16 and scrollbarWidth 48 give left 1016 and right 1064.
     */
    public final void layoutSections() {
        if (!getSections().isEmpty()) {
            SectionLayout layout = getSectionLayout();
            int layoutDirection = view.getLayoutDirection();
            boolean rtl = (layoutDirection == View.LAYOUT_DIRECTION_RTL);

            float padding = rtl ? layout.startPadding : layout.endPadding;
            float left = rtl ? padding : (viewWidth - padding - scrollbarWidth);
            float top = trackTop;
            float right = rtl ? (padding + scrollbarWidth) : (viewWidth - padding);
            float bottom = top + thumbLength;

            // Update the track rect position.
            trackRect.set(left, top, right, bottom);

            // Safe from dividing by zero because the empty list was excluded above.
            sectionHeight = trackRect.height() / getSections().size();

            // Top gap that vertically centres one line of text, measured from descent minus
            // ascent, inside each section.
            float textHeight = (sectionHeight - (paint.descent() - paint.ascent())) / 2.0F;
            textBaseline = textHeight;
            textOffsetY = (sectionHeight - iconSize) / 2.0F;
            iconOffsetX = (scrollbarWidth - iconSize) / 2.0F;
        }
    }

    /**
     * minScrollOffset is the top padding, and maxScrollOffset is never below it. thumbLength is
     * the maximum section size times the count, bounded between half and all of the range. For
     * example, a range of 1000 with 10 sections at 40 gives 400, raised to 500.
     */
    public final void updateScrollRange() {
        minScrollOffset = getSectionLayout().topPadding;
        float viewHeight = getViewHeight() - getSectionLayout().bottomPadding;
        maxScrollOffset = viewHeight < minScrollOffset ? minScrollOffset : viewHeight;
        float sectionCount = getSections().size();
        int maxLength = DurationHelper.roundToInt(resources.getDimension(R.dimen.scrollbar_max_section_size) * sectionCount);
        int range = (int) (maxScrollOffset - minScrollOffset);
        thumbLength = ErrorLogger.clamp(maxLength, range / 2, range);
    }

    public abstract boolean isScrollbarVisible();

    public abstract int getViewHeight();

    /**
     * Subtracted from each section's x position in drawSections.
     */
    public abstract float getSectionOffset(int index);

    public abstract void scrollTo(int index);

    public abstract List getSections();

    public abstract SectionLayout getSectionLayout();
}
