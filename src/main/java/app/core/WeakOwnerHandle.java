package app.core;

import android.content.ComponentCallbacks;

import java.lang.ref.WeakReference;

/**
 * A weak hold on an owner, with the component callbacks registered for it while its view is
 * attached; kind tells whether they are registered now.
 */
public final class WeakOwnerHandle {
    public final WeakReference reference;
    public ComponentCallbacks callbacks;
    public boolean kind;

    public WeakOwnerHandle(Object owner, ComponentCallbacks callbacks) {
        this.reference = new WeakReference(owner);
        this.callbacks = callbacks;
    }

    public void clear() {
        reference.clear();
    }
}
