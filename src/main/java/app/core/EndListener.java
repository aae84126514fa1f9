package app.core;

import androidx.dynamicanimation.animation.DynamicAnimation;

/**
 * Told when a spring ends. Kind 2: one of a ListenerSet's springs; it leaves the set, and the
 * last one to end runs the action with whether it was cancelled.
 */
public final class EndListener implements DynamicAnimation.OnAnimationEndListener {
    public final int kind;
    public final ListenerSet set;
    public final Action action;

    public EndListener(int kind, ListenerSet set, Action action) {
        this.kind = kind;
        this.set = set;
        this.action = action;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        animation.removeEndListener(this);
        if (set.listeners.remove(this) && set.listeners.isEmpty() && !set.released) {
            set.released = true;
            action.invoke(canceled);
        }
    }
}
