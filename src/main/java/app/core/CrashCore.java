package app.core;

import java.util.ArrayDeque;

/**
 * The crash report core: when it started, its workers, and the last log lines that a report
 * carries (at most MAX_LOG_LINES, oldest dropped first).
 */
public final class CrashCore {
    public static final int MAX_LOG_LINES = 64;

    public final long startTime;
    public final Workers workers;
    public final ArrayDeque<String> logLines = new ArrayDeque<>();

    public CrashCore(long startTime, Workers workers) {
        this.startTime = startTime;
        this.workers = workers;
    }

    /** Notes a log line, stamped with the milliseconds since the core started. */
    public synchronized void writeToLog(long elapsedMillis, String message) {
        if (logLines.size() == MAX_LOG_LINES) {
            logLines.removeFirst();
        }
        logLines.addLast(elapsedMillis + " " + message);
    }

    /** The workers of the core; common runs its everyday tasks. */
    public static final class Workers {
        public final Object common;

        public Workers(Object common) {
            this.common = common;
        }
    }
}
