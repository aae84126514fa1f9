package app.core;

/** Sets the spacing of a {@link SpacingTarget}. */
public final class Spacing {
    private Spacing() {
    }

    public static void apply(SpacingTarget target, int spacing) {
        target.setSpacing(spacing);
    }
}
