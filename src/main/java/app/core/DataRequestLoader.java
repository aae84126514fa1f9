package app.core;

/** A suspending click body chosen by kind, run for the AnalyticsRequest it holds; what it does is not known yet. */
public final class DataRequestLoader implements DialogClickListener {
    public final AnalyticsRequest target;
    public final Object completion;
    public final int kind;

    public DataRequestLoader(AnalyticsRequest target, Object completion, int kind) {
        this.target = target;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        throw new IllegalStateException("DataRequestLoader " + kind + ": not known yet");
    }
}
