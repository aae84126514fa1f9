/*
 * Builds a home-screen clock tile whose layout and view type are chosen by an integer style, then
 * keeps that view in step with settings, theme colors and the current time. The constructor
 * inflates the layout for the style through the parent holder and, for interactive tiles, binds
 * the clock view. applySettings pushes the full configuration for the style, applyColors reapplies
 * only colors, and refreshTime updates only the time. Each method casts clockView to the view
 * class matching the style, so the style and the settings subclass must agree. Color sources that
 * are absent, or that resolve to null, fall back to theme attributes.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.R;
import dralalio.launcher.ataglance.ColorSource;
import dralalio.launcher.ataglance.clock.AnalogClockView;
import dralalio.launcher.ataglance.clock.FlipClockView;
import dralalio.launcher.ataglance.clock.HorizontalClockView;
import dralalio.launcher.ataglance.clock.OverlapClockView;

public final class ClockTile extends HomeTileHolder {
    // Style: 1 flip, 2 horizontal, 3 overlapping, anything else analog.
    public final int style;
    /**
     * Found by the id clock in the inflated layout. Its concrete class depends on style, and every
     * method that uses it casts it to the matching clock view.
     */
    public final View clockView;

    /**
     * Static because it runs inside the super call, before any instance field is assigned. For
     * example, style 2 gives the horizontal layout, and style 7 falls through to the analog one.
     */
    private static int layoutFor(int style) {
        return switch (style) {
            case 1 -> R.layout.home_tile_at_a_glance_flip_clock;
            case 2 -> R.layout.home_tile_at_a_glance_horizontal;
            case 3 -> R.layout.home_tile_at_a_glance_overlap_clock;
            default -> R.layout.home_tile_at_a_glance_analog_clock;
        };
    }

    public ClockTile(
            int style,
            ViewGroup parent,
            TileCallback callback,
            boolean interactive
    ) {
        // The superclass needs the layout when it is constructed, so the layout comes from the
        // argument, not from the field, which is not yet set.
        super(layoutFor(style), parent, callback, interactive);
        this.style = style;
        this.clockView = itemView.findViewById(R.id.clock);
        // The default branch is listed first, but arrow-switch cases match by value, so it still
        // takes only styles other than 1, 2 and 3. Non-interactive tiles skip bindClock and keep
        // just the inflated view.
        switch (style) {
            default -> {
                if (interactive) {
                    bindClock((AnalogClockView) clockView);
                }
            }
            case 1 -> {
                if (interactive) {
                    bindClock((FlipClockView) clockView);
                }
            }
            case 2 -> {
                if (interactive) {
                    bindClock((HorizontalClockView) clockView);
                }
            }
            case 3 -> {
                if (interactive) {
                    bindClock((OverlapClockView) clockView);
                }
            }
        }
    }

    /**
     * The flip, horizontal and overlap branches read the time and the 24-hour flag from the
     * adapter before applying fonts and sizes, so a newly configured clock shows the current time
     * right away.
     */
    @Override
    public final void applySettings(
            TileSettings settings,
            StyleAdapterContract adapter,
            ColorContext context
    ) {
        // Settings must be the subclass matching this style, and any other type ends in
        // Requirements.fail. In this switch, every style other than 1, 2 and 3 is handled as an
        // analog clock.
        switch (style) {
            default -> {
                if (settings instanceof AnalogClockSettings) {
                    AnalogClockView clock = (AnalogClockView) clockView;
                    AnalogClockSettings clockSettings = (AnalogClockSettings) settings;
                    // For analog clocks, only the style value from the settings is passed on in
                    // this method.
                    clock.setStyle(clockSettings.style);
                } else {
                    Requirements.fail("Failed requirement.");
                }
            }
            case 1 -> {
                if (settings instanceof FlipClockSettings) {
                    FlipClockView clock = (FlipClockView) clockView;
                    clock.setTime(adapter.currentDateTime());
                    clock.set24HourFormat(adapter.is24HourFormat());
                    FlipClockSettings clockSettings = (FlipClockSettings) settings;
                    clock.setTypeface(clockSettings.font.typeface);
                    // Dp values are scaled by the display density to get pixels. A cornerRadiusDp
                    // of 8 at density 2.0 gives 16 px, and the divider height is converted the
                    // same way.
                    clock.setBackgroundCornerRadius(clockSettings.cornerRadiusDp * clock.getResources().getDisplayMetrics().density);
                    clock.setDividerHeight(clockSettings.dividerHeightDp * clock.getResources().getDisplayMetrics().density);

                    // Colors go through the same helper that applyColors uses, so both paths give
                    // a flip clock the same colors.
                    applyClockColors(itemView.getContext(), context, clockSettings);
                } else {
                    Requirements.fail("Failed requirement.");
                }
            }
            case 2 -> {
                if (settings instanceof HorizontalClockSettings) {
                    HorizontalClockView clock = (HorizontalClockView) clockView;
                    clock.setTime(adapter.currentDateTime());
                    clock.set24HourFormat(adapter.is24HourFormat());
                    HorizontalClockSettings clockSettings = (HorizontalClockSettings) settings;
                    clock.setHoursTypeface(clockSettings.hoursFont.typeface);
                    clock.setMinutesTypeface(clockSettings.minutesFont.typeface);
                    Paint hoursPaint = clock.hoursPaint;
                    // Text sizes are multiplied by density and set on the view's paints. The
                    // paints are then handed to the hour and minute layouts, so those layouts
                    // measure with the new sizes.
                    hoursPaint.setTextSize(clockSettings.hoursTextSize * clock.getContext().getResources().getDisplayMetrics().density);
                    Paint minutesPaint = clock.minutesPaint;
                    minutesPaint.setTextSize(clockSettings.minutesTextSize * clock.getContext().getResources().getDisplayMetrics().density);
                    clock.hoursLayout.setPaint(hoursPaint);
                    clock.minutesLayout.setPaint(minutesPaint);
                    clock.relayout();
                    // Spacings are scaled by density as well, so 4 at density 3.0 becomes 12.
                    // These assignments come after the first relayout and before the second one.
                    clock.hoursSpacing = clockSettings.hoursSpacing * clock.getContext().getResources().getDisplayMetrics().density;
                    clock.minutesSpacing = clockSettings.minutesSpacing * clock.getContext().getResources().getDisplayMetrics().density;
                    clock.relayout();
                    // The theme's onWallpaperColor is the fallback for both colors. defaultColor
                    // is then reused as the secondary color: it is overwritten only if the
                    // secondary source resolves. For example, if primary resolves to red and
                    // secondary is null, setColors gets red and the theme color.
                    int defaultColor = AccessibilityUtils.resolveThemeColor(itemView.getContext(), R.attr.onWallpaperColor, null, 6);
                    ColorSource primarySource = clockSettings.primaryColor;
                    // A missing source and a source that resolves to null both lead to the
                    // fallback.
                    Integer primaryColor = primarySource != null ? primarySource.resolve(itemView.getContext(), context) : null;
                    int primaryColor1 = primaryColor != null ? primaryColor : defaultColor;
                    ColorSource secondarySource = clockSettings.secondaryColor;
                    Integer secondaryColor = secondarySource != null ? secondarySource.resolve(itemView.getContext(), context) : null;
                    if (secondaryColor != null) {
                        defaultColor = secondaryColor;
                    }
                    clock.setColors(primaryColor1, defaultColor);
                } else {
                    Requirements.fail("Failed requirement.");
                }
            }

            case 3 -> {
                if (settings instanceof OverlapClockSettings) {
                    OverlapClockView clock = (OverlapClockView) clockView;
                    clock.setTime(adapter.currentDateTime());
                    clock.set24HourFormat(adapter.is24HourFormat());
                    OverlapClockSettings clockSettings = (OverlapClockSettings) settings;
                    // Font, text size, paddings and offsets are passed together in one call rather
                    // than set one at a time.
                    clock.setLayout(
                            clockSettings.font.typeface,
                            clockSettings.textSize,
                            clockSettings.topPadding,
                            clockSettings.bottomPadding,
                            clockSettings.startOffset,
                            clockSettings.endOffset
                    );
                    clock.setHorizontalAlignment(clockSettings.alignment);
                    int defaultColor = AccessibilityUtils.resolveThemeColor(itemView.getContext(), R.attr.onWallpaperColor, null, 6);
                    ColorSource primarySource = clockSettings.primaryColor;
                    Integer primaryColor = primarySource != null ? primarySource.resolve(itemView.getContext(), context) : null;
                    int primaryColor1 = primaryColor != null ? primaryColor : defaultColor;
                    // The overlap view takes each color as a single-color ColorStateList. Both
                    // fields are assigned before updateColors and invalidate are called, so those
                    // calls see the new lists.
                    ColorStateList primary = ColorStateList.valueOf(primaryColor1);
                    ColorSource secondarySource = clockSettings.secondaryColor;
                    Integer secondaryColor = secondarySource != null ? secondarySource.resolve(itemView.getContext(), context) : null;
                    if (secondaryColor != null) {
                        defaultColor = secondaryColor;
                    }
                    ColorStateList secondary = ColorStateList.valueOf(defaultColor);
                    clock.primaryColorList = primary;
                    clock.secondaryColorList = secondary;
                    clock.updateColors();
                    clock.invalidate();
                } else {
                    Requirements.fail("Failed requirement.");
                }
            }
        }
    }

    /**
     * Reapplies only colors and leaves fonts, sizes and time alone. Styles other than 1, 2 and 3
     * reach the empty default branch, so analog tiles are left unchanged and their settings type
     * is not checked.
     */
    @Override
    public void applyColors(
            Context context,
            ColorContext colorContext,
            TileSettings settings
    ) {
        switch (style) {
            case 1 -> {
                if (settings instanceof FlipClockSettings) {
                    applyClockColors(
                            context,
                            colorContext,
                            (FlipClockSettings) settings
                    );
                } else {
                    Requirements.fail("Failed requirement.");
                }
            }
            case 2 -> {
                if (settings instanceof HorizontalClockSettings) {
                    int defaultColor = AccessibilityUtils.resolveThemeColor(context, R.attr.onWallpaperColor, null, 6);
                    HorizontalClockView clock = (HorizontalClockView) clockView;
                    HorizontalClockSettings clockSettings = (HorizontalClockSettings) settings;
                    ColorSource primarySource = clockSettings.primaryColor;
                    Integer primaryColor = primarySource != null ? primarySource.resolve(context, colorContext) : null;
                    int primaryColor1 = primaryColor != null ? primaryColor : defaultColor;
                    ColorSource secondarySource = clockSettings.secondaryColor;
                    // This is the same fallback as in applySettings. The secondary color starts as
                    // onWallpaperColor and is replaced only by a non-null resolved value.
                    if (secondarySource != null) {
                        Integer secondaryColor = secondarySource.resolve(context, colorContext);
                        if (secondaryColor != null) {
                            defaultColor = secondaryColor;
                        }
                    }
                    clock.setColors(primaryColor1, defaultColor);
                } else {
                    Requirements.fail("Failed requirement.");
                }
            }

            case 3 -> {
                if (settings instanceof OverlapClockSettings) {
                    int defaultColor = AccessibilityUtils.resolveThemeColor(context, R.attr.onWallpaperColor, null, 6);
                    OverlapClockView clock = (OverlapClockView) clockView;
                    OverlapClockSettings clockSettings = (OverlapClockSettings) settings;
                    ColorSource primarySource = clockSettings.primaryColor;
                    Integer primaryColor = primarySource != null ? primarySource.resolve(context, colorContext) : null;
                    int primaryColor1 = primaryColor != null ? primaryColor : defaultColor;
                    ColorStateList primary = ColorStateList.valueOf(primaryColor1);
                    ColorSource secondarySource = clockSettings.secondaryColor;
                    if (secondarySource != null) {
                        Integer secondaryColor = secondarySource.resolve(context, colorContext);
                        if (secondaryColor != null) {
                            defaultColor = secondaryColor;
                        }
                    }

                    ColorStateList secondary = ColorStateList.valueOf(defaultColor);
                    clock.primaryColorList = primary;
                    clock.secondaryColorList = secondary;
                    clock.updateColors();
                    clock.invalidate();
                } else {
                    Requirements.fail("Failed requirement.");
                }
            }
            default -> {
            }
        }
    }

    /**
     * Sets the flip clock's paints directly. Text falls back to the theme's onBackgroundColor and
     * the background to backgroundColor, unlike the other styles, which fall back to
     * onWallpaperColor. The cast throws ClassCastException if clockView is not a FlipClockView, so
     * callers must use it only for style 1.
     */
    public void applyClockColors(
            Context context,
            ColorContext colorContext,
            FlipClockSettings settings
    ) {
        int textColor = AccessibilityUtils.resolveThemeColor(context, R.attr.onBackgroundColor, null, 6);
        int backgroundColor = AccessibilityUtils.resolveThemeColor(context, R.attr.backgroundColor, null, 6);
        FlipClockView clock = (FlipClockView) clockView;
        ColorSource backgroundSource = settings.backgroundColor;
        if (backgroundSource != null) {
            Integer resolvedBackground = backgroundSource.resolve(context, colorContext);
            if (resolvedBackground != null) {
                backgroundColor = resolvedBackground;
            }
        }

        ColorSource textSource = settings.textColor;
        if (textSource != null) {
            Integer resolvedText = textSource.resolve(context, colorContext);
            if (resolvedText != null) {
                textColor = resolvedText;
            }
        }

        // Changing paint colors does not redraw the view, which is why invalidate follows.
        clock.backgroundPaint.setColor(backgroundColor);
        clock.textPaint.setColor(textColor);
        clock.invalidate();
    }

    /**
     * Each branch sets the time on the view first and then delegates to the superclass with the
     * same arguments. Unlike applySettings, this method does not check the settings type and only
     * forwards it.
     */
    @Override
    public final void refreshTime(
            TileSettings settings,
            StyleAdapterContract adapter,
            ColorContext context
    ) {
        // Only the time is updated, and fonts, sizes and colors stay as they are. The casts follow
        // the applySettings mapping, so any style other than 1, 2 and 3 is treated as analog.
        switch (style) {
            default -> {
                AnalogClockView clock = (AnalogClockView) clockView;
                clock.setTime(adapter.currentDateTime());
                super.refreshTime(settings, adapter, context);
            }
            case 1 -> {
                FlipClockView clock = (FlipClockView) clockView;
                clock.setTime(adapter.currentDateTime());
                super.refreshTime(settings, adapter, context);
            }
            case 2 -> {
                HorizontalClockView clock = (HorizontalClockView) clockView;
                clock.setTime(adapter.currentDateTime());
                super.refreshTime(settings, adapter, context);
            }
            case 3 -> {
                OverlapClockView clock = (OverlapClockView) clockView;
                clock.setTime(adapter.currentDateTime());
                super.refreshTime(settings, adapter, context);
            }
        }
    }
}
