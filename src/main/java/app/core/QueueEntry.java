package app.core;

/** A caller waiting on a sheet dialog (kind 0: for its views to be set up, 1: for it to be hidden); run resumes it. */
public final class QueueEntry implements Runnable {
    public final BaseSheetDialog dialog;
    public final ImageAwaiter awaiter;
    public final int kind;

    public QueueEntry(BaseSheetDialog dialog, ImageAwaiter awaiter, int kind) {
        this.dialog = dialog;
        this.awaiter = awaiter;
        this.kind = kind;
    }

    @Override
    public void run() {
        (kind == 0 ? dialog.showQueue : dialog.hideQueue).unregister(this);
        if (awaiter.isActive()) {
            awaiter.resume(kotlin.Unit.INSTANCE);
        }
    }
}
