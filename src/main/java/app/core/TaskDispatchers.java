package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers tasks run on. */
public final class TaskDispatchers {
    /** Background work off the main thread. */
    public static final CoroutineDispatcher background = Dispatchers.getDefault();

    private TaskDispatchers() {
    }
}
