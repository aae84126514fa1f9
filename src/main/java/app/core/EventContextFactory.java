package app.core;

import android.content.Context;

/** Makes what event backends are created with: the context and the two clocks. */
public final class EventContextFactory {
    public final Context context;
    /** Wall clock time. */
    public final ConfigOption wallClock;
    /** Time since boot. */
    public final ResponseHelper uptimeClock;

    public EventContextFactory(Context context, ConfigOption wallClock, ResponseHelper uptimeClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }
}
