package app.core;

/**
 * A sheet or dialog button chosen by kind: 11 and 12 run the action they hold (applying the
 * wallpaper without saving, choosing a new one); 14, the OK of the web suggestions privacy notice,
 * changes nothing: the button itself closes the dialog.
 */
public final class AccessRequestListener implements DialogClickListener {
    public final Object target;
    public final Object completion;
    public final int kind;

    public AccessRequestListener(Object target, Object completion, int kind) {
        this.target = target;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        switch (kind) {
            case 11:
            case 12:
                ((ValueProvider) target).provide();
                return UnitMarker.INSTANCE;
            default:
                return UnitMarker.INSTANCE;
        }
    }
}
