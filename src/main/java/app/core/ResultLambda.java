package app.core;

/** Handles the result of a sheet, picked by kind. */
public final class ResultLambda implements DialogClickListener {
    public final DialogResult result;
    public final Object owner;
    public final Object values;
    public final int kind;

    public ResultLambda(DialogResult result, Object owner, Object values, int kind) {
        this.result = result;
        this.owner = owner;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object result, Object values) {
        throw new IllegalStateException("Result lambda of kind " + kind + " not known yet");
    }
}
