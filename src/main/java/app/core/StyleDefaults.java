package app.core;

/** Size modifiers: filling the maximum size or width, and a fixed height in dp. */
public final class StyleDefaults {
    public static final SizeFill FILL_WHOLE_MAX_SIZE = new SizeFill(SizeFill.BOTH, 1.0F);
    public static final SizeFill FILL_WHOLE_MAX_WIDTH = new SizeFill(SizeFill.WIDTH, 1.0F);

    private StyleDefaults() {
    }

    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return modifier.then(fraction == 1.0F ? FILL_WHOLE_MAX_WIDTH : new SizeFill(SizeFill.WIDTH, fraction));
    }

    public static UiModifier height(UiModifier modifier, float heightDp) {
        return modifier.then(new UiModifier.Element("height", heightDp));
    }
}
