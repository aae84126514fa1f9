/*
 * Handles a sheet button's click by its kind: the constructors store up to three captured values,
 * and invoke switches on kind, reading the dialog state for kind 0 and the captures for kind 11.
 */
package app.core;

/**
 * A sheet button's click, by kind: 0 opens the help page of the icon voting, 11 starts the
 * captured intent from the captured account screen.
 */
public final class ClickLambda implements DialogClickListener {
    public final int kind;
    public final Object captureA;
    public final Object captureB;
    public final Object captureC;

    public ClickLambda(int arity, int kind, Object completion) {
        this.kind = kind;
        this.captureA = null;
        this.captureB = null;
        this.captureC = null;
    }

    public ClickLambda(Object captureA, Object captureB, Object captureC, Object completion, int kind) {
        this.kind = kind;
        this.captureA = captureA;
        this.captureB = captureB;
        this.captureC = captureC;
    }

    /**
     * Leaves captureC null; kind 11 reads only captureA and captureB.
     */
    public ClickLambda(Object captureA, Object captureB, Object completion, int kind) {
        this(captureA, captureB, null, completion, kind);
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        // Each handled kind returns UnitMarker.INSTANCE; any kind other than 0 or 11 fails with
        // IllegalStateException, so a new kind needs its own case here.
        switch (kind) {
            case 0:
                LaunchUtils.openLink(((SelectionDialogState) state).appContext, "https://help.example/article/154-anycons-voting");
                return UnitMarker.INSTANCE;
            case 11:
                ((AccountScreen) captureA).context.startActivity((android.content.Intent) captureB);
                return UnitMarker.INSTANCE;
            default:
                throw new IllegalStateException("No click of kind " + kind);
        }
    }
}
