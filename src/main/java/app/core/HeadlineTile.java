/*
 * Binds a headline tile to an inflated view, passing true to TextViewHolder, and offsets the
 * secondary text, if present, by spacingDp.
 */
package app.core;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A large headline with a line of text under it, spaced spacingDp apart.
 */
public final class HeadlineTile extends TextViewHolder {
    public final TextView secondaryTextView;
    public final int spacingDp;

    public HeadlineTile(TileListener listener, View view, int spacingDp) {
        super(listener, view, true);
        this.secondaryTextView = view.findViewById(R.id.secondary_text_view);
        this.spacingDp = spacingDp;
        // Layouts without the secondary view skip the offset.
        if (secondaryTextView != null) {
            // Converts dp to pixels for this display and rounds; for example, 8 dp at density 2.0
            // gives 16 px.
            int spacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingDp, view.getResources().getDisplayMetrics()));
            ViewAnimationHelper.translate(secondaryTextView, null, spacing, null, 5);
        }
    }
}
