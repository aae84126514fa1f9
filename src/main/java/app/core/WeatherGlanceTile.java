package app.core;

import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The at-a-glance date with the weather beside it, which its item fills in.
 */
public final class WeatherGlanceTile extends AtGlanceLayoutTile {
    public final TextView weatherView;

    public WeatherGlanceTile(ViewGroup parent, TileCallback callback, boolean interactive) {
        super(R.layout.home_tile_at_a_glance_weather, parent, callback, interactive, 1);
        this.weatherView = itemView.findViewById(R.id.weather_text_view);
    }
}
