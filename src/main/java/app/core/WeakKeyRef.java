/*
 * Weak reference whose referent is the WeakTarget, while the field key strongly holds a separate
 * item.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class WeakKeyRef extends WeakReference {
    public final Object key;

    public WeakKeyRef(WeakTarget key, Object item) {
        super(key);
        this.key = item;
    }
}
