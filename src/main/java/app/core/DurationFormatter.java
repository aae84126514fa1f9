/*
 * Turns day counts into localized plural text.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.R;

/** Durations as text. */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    /** "1 day", "50 days". */
    public static String formatDays(Context context, int days) {
        // Days both picks the plural form and fills the format argument.
        return context.getResources().getQuantityString(R.plurals.duration_days, days, days);
    }
}
