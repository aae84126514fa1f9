package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Draws the preview of one item for a theme screen. Kind 15 loads the item's icon in the screen's
 * context and keeps it with the item, where the preview draws it from.
 */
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
        if (this.kind != 15) {
            throw new IllegalStateException("ThemePreviewTask has no kind " + this.kind);
        }
        return item.loadAndStoreIcon((android.content.Context) host, (kotlin.coroutines.Continuation) continuation);
    }
}
