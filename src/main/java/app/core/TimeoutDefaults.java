package app.core;

import java.time.Duration;

/** The default primary and secondary timeouts (values chosen for this build). */
public final class TimeoutDefaults {
    public static final Duration PRIMARY = Duration.ofSeconds(10);
    public static final Duration SECONDARY = Duration.ofSeconds(30);

    private TimeoutDefaults() {
    }
}
