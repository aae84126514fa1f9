package app.core;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LifecycleHelper {
    private LifecycleHelper() {
    }

    /** The coroutine scope of the owner's lifecycle; it is cancelled when the owner is destroyed. */
    public static LifecycleCoroutineScope lifecycleOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
