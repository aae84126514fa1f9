package app.core;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.ViewGroup;

import dralalio.launcher.R;

/**
 * The at-a-glance date; on the home screen a tap opens the calendar app at today.
 */
public final class CalendarTile extends AtGlanceLayoutTile {
    public CalendarTile(ViewGroup parent, TileCallback callback, boolean interactive) {
        super(R.layout.home_tile_at_a_glance_calendar, parent, callback, interactive, 1);
        if (interactive && dateView != null) {
            dateView.setOnClickListener(v -> {
                Uri.Builder uri = CalendarContract.CONTENT_URI.buildUpon().appendPath("time");
                ContentUris.appendId(uri, System.currentTimeMillis());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri.build()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    v.getContext().startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
            });
        }
    }
}
