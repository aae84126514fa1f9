package app.core;

/** The dialog parameters with the metrics and storage that plans are shown with. */
public final class PlanBundle implements EntryParams {
    public final DialogParams dialogParams;
    public final Metrics metrics;
    public final Storage storage;

    public PlanBundle(DialogParams dialogParams, Metrics metrics, Storage storage) {
        this.dialogParams = dialogParams;
        this.metrics = metrics;
        this.storage = storage;
    }
}
