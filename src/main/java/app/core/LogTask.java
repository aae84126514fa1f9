/*
 * Packs a crash-report log line and its elapsed milliseconds into a Runnable, so the write to
 * CrashCore happens only when the task is run.
 */
package app.core;

/** Writes one log line to the crash report core. */
public final class LogTask implements Runnable {
    public final CrashCore core;
    public final long elapsedMillis;
    public final String message;

    public LogTask(CrashCore core, long elapsedMillis, String message) {
        this.core = core;
        this.elapsedMillis = elapsedMillis;
        this.message = message;
    }

    @Override
    public void run() {
        // Each call writes the same line again, so running one task twice logs it twice.
        core.writeToLog(elapsedMillis, message);
    }
}
