package app.core;

/** The continue button of a sheet: records a positive result. */
public final class ContinueLambda implements DialogClickListener {
    public final DialogResult result;
    public final int kind;

    public ContinueLambda(DialogResult result, Object completion, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object result, Object values) {
        this.result.value = DialogResult.POSITIVE;
        return UnitMarker.INSTANCE;
    }
}
