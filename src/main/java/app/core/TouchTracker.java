package app.core;

import android.content.Context;
import android.view.ViewConfiguration;

import kotlinx.coroutines.CoroutineScope;

/**
 * Remembers the last DOWN on the home list, so that a second DOWN within the double-tap slop
 * counts as a double tap.
 */
public final class TouchTracker {
    public final Object config;
    public final LauncherStateSource stateSource;
    public final CoroutineScope scope;
    public final float slop;
    public long downTime;
    public float downX;
    public float downY;

    public TouchTracker(Context context, TouchConfig config, LauncherStateSource stateSource, CoroutineScope scope) {
        this.config = config;
        this.stateSource = stateSource;
        this.scope = scope;
        this.slop = ViewConfiguration.get(context).getScaledDoubleTapSlop();
    }
}
