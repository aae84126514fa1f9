package app.core;

import android.view.View;

/** A pending change of a view's visibility: finalState is 2 visible, 3 gone, 4 invisible. */
public final class VisibilityOperation {
    public final Target target;
    public final int finalState;

    public VisibilityOperation(Target target, int finalState) {
        this.target = target;
        this.finalState = finalState;
    }

    /** What the operation works on; view is null while it has none. */
    public static final class Target {
        public View view;
    }
}
