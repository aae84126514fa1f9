/*
 * Immutable description of a vertical clock's look: its owner, four integer dimensions, a color
 * pattern and two glance elements. As a TypedEntry it identifies itself through getKind.
 */
package app.core;

import dralalio.launcher.ataglance.GlanceElement;
import dralalio.launcher.ataglance.clock.VerticalClockView;

public final class ClockStyle extends TypedEntry {
    public final StyleOwner owner;
    public final int width;
    public final int padding;
    public final int radius;
    public final int gap;
    public final VerticalClockView.ColorPattern pattern;
    public final GlanceElement hourHand;
    public final GlanceElement minuteHand;

    public ClockStyle(StyleOwner owner, int width, int padding, int radius, int gap,
                      VerticalClockView.ColorPattern pattern, GlanceElement hourHand, GlanceElement minuteHand) {
        this.owner = owner;
        this.width = width;
        this.padding = padding;
        this.radius = radius;
        this.gap = gap;
        this.pattern = pattern;
        this.hourHand = hourHand;
        this.minuteHand = minuteHand;
    }

    @Override
    public final int getKind() {
        // Every instance returns this same fixed tag, whatever its field values are.
        return 74;
    }
}
