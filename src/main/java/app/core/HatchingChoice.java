package app.core;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

/**
 * The hatching style in a tint. defaults is the mask of options left at their defaults; it is kept
 * but changes nothing.
 */
public final class HatchingChoice extends IconPackEntry {
    public static final Companion Companion = new Companion();
    public final AnyconsTint tint;
    public final int defaults;

    public HatchingChoice(AnyconsStyle style, AnyconsTint tint, boolean hiddenInBuild, boolean unavailable, int defaults) {
        super(style, hiddenInBuild, unavailable);
        this.tint = tint;
        this.defaults = defaults;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
