package app.core;

/**
 * A dialog button that leaves the setting as it is (kind 3: the button beside "disable" in the
 * notification disable/keep dialog). It holds no owner, so it changes nothing; the button itself
 * closes the dialog.
 */
public final class ContextKey implements DialogClickListener {
    public final int kind;
    public final int arity;

    public ContextKey(int kind, int arity, Object completion) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public Object invoke(Object dialog, Object result, Object values) {
        return kotlin.Unit.INSTANCE;
    }
}
