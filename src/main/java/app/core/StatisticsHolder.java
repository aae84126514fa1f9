package app.core;

import java.util.Map;

/**
 * Owns the handler of the NEW_YEAR_STATISTICS onboarding step; the program's start files that
 * handler (not the holder) in timer, the table of step handlers shared with the other holders.
 */
public final class StatisticsHolder {
    public final Map timer;
    public final Handler handler;

    public StatisticsHolder(Map timer) {
        this.timer = timer;
        this.handler = new Handler(this);
    }

    /** The step handler filed for NEW_YEAR_STATISTICS. */
    public static final class Handler {
        public final StatisticsHolder holder;

        public Handler(StatisticsHolder holder) {
            this.holder = holder;
        }
    }
}
