package app.core;

/** The cancel handler of a loading dialog, chosen by kind (4: location loading). */
public final class LoadingCancelListener implements DialogClickListener {
    public final int kind;

    public LoadingCancelListener(int arity, int kind, Object completion) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        return kotlin.Unit.INSTANCE;
    }
}
