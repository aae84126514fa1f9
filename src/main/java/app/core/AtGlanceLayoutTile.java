/*
 * Fills an at-a-glance tile's time and date views: the constructor finds both in the inflated
 * layout, hides the time for variant 1 and, when interactive, makes it open the alarms;
 * applySettings and refreshTime both go through showTime.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * An at-a-glance tile that shows the adapter's time and date texts in its layout's
 * time_text_view and date_text_view (either may be absent). Variant 1 shows no clock.
 */
public class AtGlanceLayoutTile extends AtGlanceTile {
    public final int variant;
    public final TextView timeView;
    public final TextView dateView;

    public AtGlanceLayoutTile(int layoutRes, ViewGroup parent, TileCallback callback, boolean interactive, int variant) {
        super(layoutRes, parent, callback, interactive);
        this.variant = variant;
        this.timeView = itemView.findViewById(R.id.time_text_view);
        this.dateView = itemView.findViewById(R.id.date_text_view);
        // findViewById returns null when the layout lacks the view, so every use of either view is
        // guarded.
        if (timeView != null) {
            timeView.setVisibility(variant == 1 ? View.GONE : View.VISIBLE);
            if (interactive) {
                bindClock(timeView);
            }
        }
    }

    @Override
    public void applySettings(TileSettings settings, StyleAdapterContract adapter, ColorContext context) {
        showTime(adapter);
    }

    @Override
    public void refreshTime(TileSettings settings, StyleAdapterContract adapter, ColorContext context) {
        showTime(adapter);
        // The texts are set before super invalidates the tile, so the redraw shows them.
        super.refreshTime(settings, adapter, context);
    }

    public final void showTime(StyleAdapterContract adapter) {
        // Variant 1 leaves its hidden time view untouched; the date still updates.
        if (timeView != null && variant != 1) {
            timeView.setText(adapter.timeText());
        }
        if (dateView != null) {
            dateView.setText(adapter.fullDateText());
        }
    }
}
