package app.core;

import java.lang.ref.WeakReference;

/** The weather settings' view model; it keeps the location confirmation dialog it has shown, weakly. */
public final class WeatherViewModel {
    public WeakReference confirmDialog;
}
