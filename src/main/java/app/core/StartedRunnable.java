package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Observers of a lifecycle, by kind. Kind 1 runs its StartAction once the lifecycle has reached
 * STARTED and then stops observing; it is dropped if the lifecycle is destroyed first.
 */
public final class StartedRunnable implements LifecycleEventObserver {
    public final int kind;
    public final Lifecycle lifecycle;
    public final StartAction block;

    public StartedRunnable(int kind, Lifecycle lifecycle, StartAction block) {
        this.kind = kind;
        this.lifecycle = lifecycle;
        this.block = block;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.lifecycle.removeObserver(this);
            this.block.perform();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            this.lifecycle.removeObserver(this);
        }
    }
}
