package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** A lifecycle owner whose state moves with the events handed to it. */
public final class LifecycleTracker implements LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    public void handleEvent(LifecycleEvent event) {
        this.registry.handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.registry;
    }
}
