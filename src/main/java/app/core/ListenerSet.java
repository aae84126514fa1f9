package app.core;

import androidx.dynamicanimation.animation.SpringAnimation;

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
    public ListenerSet(Action action, SpringAnimation... springAnimatorArr) {
        this.listeners = new ArrayList(springAnimatorArr.length);
        for (SpringAnimation animator : springAnimatorArr) {
            EndListener listener = new EndListener(2, this, action);
            animator.addEndListener(listener);
            this.listeners.add(listener);
        }
    }
}
