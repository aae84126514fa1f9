package app.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Tracks on which days the launcher was used: each set-valued preference holds day keys, and
 * COUNT_KEY the number of entries kept for today (SwitchAction 5).
 */
public final class UsageDayTracker {
    public static final PrefKey COUNT_KEY = new PrefKey("usage_day_count");

    /** The key of the local day that holds the time, e.g. "2026-12-16". */
    public final String dayKey(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }
}
