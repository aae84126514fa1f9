package app.core;

import android.view.View;

/**
 * Taps in a theme preview, by kind: 11 on the restriction chip (first the adapter, then the
 * restriction), 12 on the artist's signature (first the item, then the adapter).
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public PreviewClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 11) {
            ((ThemePreviewAdapter) this.first).onRestrictionClicked((ApplyRestriction) this.second);
        } else {
            ((ThemePreviewAdapter) this.second).onArtistClicked((ThemePreviewItem) this.first);
        }
    }
}
