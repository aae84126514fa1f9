package app.core;

/** Draws the preview of a theme config, picked by kind. */
public final class ThemePreviewLambda implements SuspendBlock {
    public final ThemeConfig config;
    public final int kind;

    public ThemePreviewLambda(ThemeConfig config, Object completion, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        throw new IllegalStateException("Theme preview of kind " + kind + " not known yet");
    }
}
