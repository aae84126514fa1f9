package app.core;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ActivityLifecycleHelper {
    private ActivityLifecycleHelper() {
    }

    /** The coroutine scope tied to the owner's lifecycle; it is cancelled when the owner is destroyed. */
    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return scopeOf(owner);
    }
}
