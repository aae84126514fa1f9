package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Keeps the crash reports of the app: the files of the current sessions under fileStore, the
 * finished reports through reportingCoordinator, and whether collection may send them
 * (collectionArbiter's target is completed once it may). unsentReportsHandled completes once the
 * unsent reports were sent or deleted.
 */
public final class CrashReportController {
    /** The files sessions leave in the root directory: every file there. */
    public static final FileNameFilter REPORT_FILTER = (dir, name) -> true;

    public final FileStore fileStore;
    public final ReportCoordinator reportingCoordinator;
    public final ComponentBuilder collectionArbiter;
    public final ReportWorker worker;
    public final TaskCompletionSource<Object> unsentReportsHandled = new TaskCompletionSource<>();

    public CrashReportController(FileStore fileStore, ReportCoordinator reportingCoordinator,
            ComponentBuilder collectionArbiter, ReportWorker worker) {
        this.fileStore = fileStore;
        this.reportingCoordinator = reportingCoordinator;
        this.collectionArbiter = collectionArbiter;
        this.worker = worker;
    }
}
