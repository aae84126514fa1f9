package app.core;

import kotlin.jvm.functions.Function2;

/** Draws the preview of one item for a theme screen. Kind 15 waits on the theme screen's views. */
public final class ThemePreviewTask implements Function2<Object, Object, Object> {
    public final LauncherItem item;
    public final ThemeHost host;
    public final Object completion;
    public final int kind;

    public ThemePreviewTask(LauncherItem item, ThemeHost host, Object completion, int kind) {
        this.item = item;
        this.host = host;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new IllegalStateException("ThemePreviewTask kind " + this.kind + " waits on the theme screen's views, not written yet");
    }
}
