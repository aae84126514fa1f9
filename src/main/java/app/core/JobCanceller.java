package app.core;

/** Cancels the job of a CancelTarget. */
public final class JobCanceller {
    private JobCanceller() {
    }

    public static void cancel(CancelTarget target) {
        target.job.cancel(null);
    }
}
