/*
 * Provides view outlines in one of three ways, chosen by kind. The kind also decides what type
 * target is cast to: a Chip, a RoundedFrame, or a RoundedHost.
 */
package app.core;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final Object target;

    public ClipOutlineProvider(final int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // If target does not match the type expected for kind, the cast throws ClassCastException
        // when the outline is requested.
        switch (this.kind) {
            case 0:
                Drawable drawable =
                        ((Chip) this.target).getChipDrawable();
                if (drawable != null) {
                    drawable.getOutline(outline);
                    return;
                } else {
                    // A chip with no drawable gets a fully transparent outline instead of the
                    // drawable's shape.
                    outline.setAlpha(0.0f);
                    return;
                }
            case 1:
                RoundedFrame frame =
                        (RoundedFrame) this.target;
                // The frame's stored rounded rectangle is used only when its outline is enabled
                // and it clips to outline; otherwise the view falls back to the default background
                // outline.
                if (RoundedFrame.isOutlineEnabled(frame)
                        && frame.getClipToOutline()) {
                    outline.setRoundRect(
                            frame.outlineBounds,
                            frame.cornerRadius
                    );
                    return;
                } else {
                    ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                    return;
                }
            default:
                float cornerRadius =
                        ((CornerStyle) ((RoundedHost) target).style.getValue()).radius;
                // Any other kind rounds the view's full current bounds, for example 0,0 to 200,80,
                // using the radius taken from the host's current style value.
                outline.setRoundRect(
                        new Rect(0, 0, view.getWidth(), view.getHeight()),
                        cornerRadius
                );
        }
    }
}
