package app.core;

/**
 * The cancel button of the data request's loading dialog (kind 7), for the AnalyticsRequest it
 * holds. The request holds nothing to stop, so it changes nothing: the button closes the dialog.
 */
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
        return UnitMarker.INSTANCE;
    }
}
