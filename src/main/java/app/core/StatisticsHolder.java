package app.core;

import java.util.Calendar;
import java.util.Map;

/**
 * Owns the handler of the NEW_YEAR_STATISTICS onboarding step; the program's start files that
 * handler (not the holder) in timer, the table of step handlers shared with the other holders.
 */
public final class StatisticsHolder {
    public final Map timer;
    public final ScreenTimeTracker tracker;
    public final Handler handler;

    public StatisticsHolder(Map timer, ScreenTimeTracker tracker) {
        this.timer = timer;
        this.tracker = tracker;
        this.handler = new Handler(this);
    }

    /** The step handler filed for NEW_YEAR_STATISTICS. */
    public static final class Handler {
        public final StatisticsHolder holder;

        public Handler(StatisticsHolder holder) {
            this.holder = holder;
        }

        /** In January, the home list's tile with the screen time of the year just ended, if any; otherwise null. */
        public LaunchArgs dueTile() {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            if (calendar.get(Calendar.MONTH) != Calendar.JANUARY) {
                return null;
            }
            int year = calendar.get(Calendar.YEAR) - 1;
            calendar.clear();
            calendar.set(year + 1, Calendar.JANUARY, 1);
            long end = calendar.getTimeInMillis();
            calendar.set(year, Calendar.JANUARY, 1);
            return TotalUsageItem.measure(holder.tracker, year, new TimeRange(calendar.getTimeInMillis(), end));
        }
    }
}
