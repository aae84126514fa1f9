package app.core;

/** A sheet button's click, by kind: 0 opens the help page of the icon voting. */
public final class ClickLambda implements DialogClickListener {
    public final int kind;

    public ClickLambda(int arity, int kind, Object completion) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        switch (kind) {
            case 0:
                LaunchUtils.openLink(((SelectionDialogState) state).appContext, "https://help.example/article/154-anycons-voting");
                return UnitMarker.INSTANCE;
            default:
                throw new IllegalStateException("No click of kind " + kind);
        }
    }
}
