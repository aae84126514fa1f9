package app.core;

import android.view.ViewGroup;

import dralalio.launcher.R;

/**
 * The at-a-glance date; on the home screen a tap shows the agenda (today's events).
 */
public final class CalendarTile extends AtGlanceLayoutTile {
    public CalendarTile(ViewGroup parent, TileCallback callback, boolean interactive) {
        super(R.layout.home_tile_at_a_glance_calendar, parent, callback, interactive, 1);
        if (interactive && dateView != null) {
            dateView.setOnClickListener(v -> ((ResultsLoader) BindingRegistrar.scopeOf(v.getContext())
                    .get(ClassKeys.of(ResultsLoader.class), null, null)).load());
        }
    }
}
