/*
 * Continuation for LoadingAnimationView.continueWith: resuming stores the incoming result and
 * calls that method again with itself.
 */
package app.core;

import dralalio.launcher.ui.LoadingAnimationView;

public final class LoadingAnimationContinuation extends CoroutineStep {
    public final LoadingAnimationView view;
    public AnimationState state;
    public boolean running;
    public long frameTime;
    public int flags;
    public Object result;
    public Object pendingValue;

    public LoadingAnimationContinuation(LoadingAnimationView view, CoroutineStep uCont) {
        super(uCont);
        this.view = view;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of flags, then re-enters continueWith with 0L, false, null and this
        // object, returning whatever that call returns.
        flags |= Integer.MIN_VALUE;
        return view.continueWith(0L, false, null, this);
    }
}
