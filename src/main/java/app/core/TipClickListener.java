package app.core;

import android.view.View;

/** The buttons of the highlight-favorites tip: kind 0 is its close button, 1 its action button; both close the overlay. */
public final class TipClickListener implements View.OnClickListener {
    public final HighlightFavoritesOverlay overlay;
    public final int kind;

    public TipClickListener(HighlightFavoritesOverlay overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.overlay.close();
    }
}
