package app.core;

/** Backgrounds and the progress spinner. */
public final class DrawingHelpers {
    private DrawingHelpers() {
    }

    /** Fills shape behind the content in color (a packed colour). */
    public static UiModifier background(UiModifier modifier, long color, SurfaceShape shape) {
        return modifier.then(new UiModifier.Element("background", color, shape));
    }

    /**
     * An indeterminate circular progress indicator; a color of 0 takes the theme's progress
     * colour. The flags in changed are not needed here.
     */
    public static void progressIndicator(int changed, long color, UiComposer composer, UiModifier modifier) {
        long shown = color != 0L ? color : ((ThemeColors) composer.consume(ColorLocals.LOCAL_COLORS)).progressColor;
        BoxLayouts.emptyBox(modifier.then(new UiModifier.Element("progressIndicator", shown)), composer, 0);
    }
}
