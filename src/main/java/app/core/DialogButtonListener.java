package app.core;

/**
 * A button of the enable/disable pair (kind 0 enable, 1 disable, 2 the one shown beside the
 * product offer): hands the value it stands for (true for kind 0, else false) to the input
 * filter, which applies it (called directly, with no continuation), then the click to the
 * completion effect.
 */
public final class DialogButtonListener implements DialogClickListener {
    public final boolean invertState;
    public final DialogClickListener completionEffect;
    public final SuspendBlock inputFilter;
    public final int kind;

    public DialogButtonListener(boolean invertState, DialogClickListener completionEffect, SuspendBlock inputFilter, Object completion, int kind) {
        this.invertState = invertState;
        this.completionEffect = completionEffect;
        this.inputFilter = inputFilter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        if (this.inputFilter != null) {
            // A coroutine body (a SuspendLambda) runs with its own receiver; the
            // choice reaches the completion effect as the result.
            this.inputFilter.invoke(this.inputFilter instanceof SuspendLambda ? null : this.kind == 0, null);
        }
        if (this.completionEffect != null) {
            return this.completionEffect.invoke(state, result, values);
        }
        return kotlin.Unit.INSTANCE;
    }
}
