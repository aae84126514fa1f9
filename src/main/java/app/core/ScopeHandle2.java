package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/** The lifecycle a view's owners live by, read through lifecycle and observed through attach. */
public final class ScopeHandle2 {
    public final Lifecycle owner;
    public final State lifecycle;

    public ScopeHandle2(Lifecycle owner) {
        this.owner = owner;
        this.lifecycle = new State();
    }

    public void attach(Object observer) {
        owner.addObserver((LifecycleObserver) observer);
    }

    /** The current state of owner. */
    public final class State {
        public boolean isAtLeast(Lifecycle.State state) {
            return owner.getCurrentState().isAtLeast(state);
        }
    }
}
