package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * What the home list's double-tap tracking needs: the touch settings, the launcher's current
 * screen and the scope the double-tap action runs in.
 */
public final class TouchConfigSource {
    public final TouchConfig touchConfig;
    public final LauncherStateSource stateSource;
    public final CoroutineScope scope;

    public TouchConfigSource(TouchConfig touchConfig, LauncherStateSource stateSource, CoroutineScope scope) {
        this.touchConfig = touchConfig;
        this.stateSource = stateSource;
        this.scope = scope;
    }
}
