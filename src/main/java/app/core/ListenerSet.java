package app.core;

import java.util.ArrayList;

public final class ListenerSet {
    public final ArrayList listeners;
    public boolean released;
    /** Set when an entry of listeners was nulled out during a frame and still has to be removed. */
    public boolean dirty;

    public ListenerSet() {
        this.listeners = new ArrayList();
    }

    /**
     * Adds one EndListener per animator, tied to this set and the action. The list is sized to the
     * animator count.
     */
    public ListenerSet(Action action, SpringAnimator... springAnimatorArr) {
        this.listeners = new ArrayList(springAnimatorArr.length);
        for (SpringAnimator animator : springAnimatorArr) {
            EndListener listener = new EndListener(2, this, action);
            animator.addEndListener(listener);
            this.listeners.add(listener);
        }
    }
}
