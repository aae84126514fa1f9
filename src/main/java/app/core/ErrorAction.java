package app.core;

import androidx.media3.common.C;

/**
 * What to do after a load error: types 0 and 1 retry (after durationMs, 1 also resetting the
 * error count), 2 stops, 3 stops and reports the error as fatal.
 */
public final class ErrorAction {
    public static final ErrorAction RETRY_ACTION = new ErrorAction(0, C.TIME_UNSET, false);
    public static final ErrorAction FATAL_ACTION = new ErrorAction(3, C.TIME_UNSET, false);

    public final int type;
    public final long durationMs;
    public final boolean resetErrorCount;

    public ErrorAction(int type, long durationMs, boolean resetErrorCount) {
        this.type = type;
        this.durationMs = durationMs;
        this.resetErrorCount = resetErrorCount;
    }

    public boolean isRetry() {
        return type == 0 || type == 1;
    }
}
