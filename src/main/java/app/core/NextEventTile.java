package app.core;

import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The at-a-glance date with the next calendar event under it, which its item fills in.
 */
public final class NextEventTile extends AtGlanceLayoutTile {
    public final TextView eventView;

    public NextEventTile(ViewGroup parent, TileCallback callback, boolean interactive) {
        super(R.layout.home_tile_at_a_glance_next_event, parent, callback, interactive, 1);
        this.eventView = itemView.findViewById(R.id.event_text_view);
    }
}
