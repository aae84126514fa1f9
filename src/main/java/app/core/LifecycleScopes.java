package app.core;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** The coroutine scope of a lifecycle owner, cancelled when its lifecycle is destroyed. */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScope of(Object owner) {
        return LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) owner);
    }

    public static LifecycleCoroutineScope scopeOf(Object owner) {
        return of(owner);
    }
}
