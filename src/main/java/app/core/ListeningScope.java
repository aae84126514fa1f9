package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/** The scope a flow listens in; it is active while its job is. */
public interface ListeningScope extends CoroutineScope {
    default boolean isActive() {
        return JobKt.isActive(getCoroutineContext());
    }
}
