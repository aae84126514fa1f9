package app.core;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import dralalio.launcher.R;

/**
 * Binds the weather dialog's content view (kind 3): while weather is on, its weather-location row
 * asks in the weather-location sheet whether the weather follows the device or a fixed place.
 */
public final class ContentBinder implements SuspendBlock {
    public final boolean enabled;
    public final WeatherSettings2 settings;
    public final int kind;

    public ContentBinder(boolean enabled, WeatherSettings2 settings, int kind) {
        this.enabled = enabled;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view, Object continuation) {
        View location = ((View) view).findViewById(R.id.weather_location_text_view);
        location.setVisibility(enabled ? View.VISIBLE : View.GONE);
        location.setOnClickListener(v -> {
            ScreenTracker tracker = (ScreenTracker) BindingRegistrar.scopeOf(v.getContext()).get(ClassKeys.of(ScreenTracker.class), null, null);
            CoroutineLauncher.launch(CoroutineScopeKt.MainScope(), null, 0, (Function2<CoroutineScope, Continuation<Object>, Object>)
                    (scope, c) -> WeatherLocationChooserKt.chooseLocationMode(settings, tracker, c), 3);
        });
        return UnitMarker.INSTANCE;
    }
}
