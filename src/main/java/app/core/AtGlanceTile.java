package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;
import android.view.View;
import android.view.ViewGroup;

/**
 * An at-a-glance tile at the top of the home screen (clock, date, calendar, weather), inflated
 * from its layout. Settings, colours and the time are applied by the subclass. An interactive
 * tile is one on the home screen; the style picker shows the same tiles as previews.
 */
public abstract class AtGlanceTile extends ActionState implements StyleTile {
    public final TileCallback callback;
    public final boolean interactive;

    public AtGlanceTile(int layoutRes, ViewGroup parent, TileCallback callback, boolean interactive) {
        super((TileListener) null, ViewAnimationHelper.inflate(layoutRes, parent), false);
        this.callback = callback;
        this.interactive = interactive;
    }

    public abstract void applySettings(TileSettings settings, StyleAdapterContract adapter, ColorContext context);

    /** Shows the style's preview in the styles list at the adapter's time. */
    @Override
    public void bind(GlanceStyle style, StyleAdapterContract adapter, StartupProfiler profiler) {
        applySettings(style.settings(), adapter, new ColorContext());
        refreshTime(style.settings(), adapter, new ColorContext());
    }

    /** Re-applies the colours after the theme or wallpaper changed; nothing by default. */
    public void applyColors(Context context, ColorContext colorContext, TileSettings settings) {
    }

    /** Shows a new time; the subclass updates its views first. */
    public void refreshTime(TileSettings settings, StyleAdapterContract adapter, ColorContext context) {
        itemView.invalidate();
    }

    /** A tap on the clock opens the device's clock app at its alarms. */
    public final void bindClock(View clock) {
        clock.setOnClickListener(v -> {
            Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                v.getContext().startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        });
    }
}
