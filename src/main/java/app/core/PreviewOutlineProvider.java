/*
 * Gives a view an outline that is a rounded rectangle covering its whole current size, using the
 * adapter's corner radius.
 */
package app.core;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Kind 2: a theme preview's outline, a rectangle with the adapter's corner radius. */
public final class PreviewOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final ThemePreviewAdapter adapter;

    public PreviewOutlineProvider(int kind, ThemePreviewAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Width, height and radius are read at each call, so a size or radius change shows once
        // the outline is invalidated.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.adapter.cornerRadius);
    }
}
