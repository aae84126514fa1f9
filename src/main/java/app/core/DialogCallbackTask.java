package app.core;

/** A dialog button's suspending body picked by kind and code (3 with 7: Sesame's learn-more button). */
public final class DialogCallbackTask implements DialogClickListener {
    public final int kind;
    public final int code;

    public DialogCallbackTask(int kind, int code, Object completion) {
        this.kind = kind;
        this.code = code;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        throw new IllegalStateException("DialogCallbackTask " + kind + "/" + code + ": not known yet");
    }
}
