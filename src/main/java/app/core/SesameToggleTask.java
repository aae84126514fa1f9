/*
 * On click, turns the Sesame integration on for kind 0 and off for any other kind, and uses the
 * activity only if it still exists.
 */
package app.core;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** A Sesame dialog button: kind 0 turns the integration on, 1 off, through the activity still shown. */
public final class SesameToggleTask implements DialogClickListener {
    public final SesameIntegration owner;
    /**
     * Weak, so a pending dialog click does not keep a closed activity alive; once the activity is
     * collected, the click does nothing.
     */
    public final WeakReference activityRef;
    public final int kind;

    public SesameToggleTask(SesameIntegration owner, WeakReference activityRef, Object completion, int kind) {
        this.owner = owner;
        this.activityRef = activityRef;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        Activity activity = (Activity) activityRef.get();
        if (activity != null) {
            SesameBridge.setIntegrationEnabled(activity, kind == 0, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
