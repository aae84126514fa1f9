/*
 * Forwards launch and async calls, flags included, to CoroutineLauncher unchanged; only
 * asyncDefault adds a step.
 */
package app.core;

import kotlinx.coroutines.Job;

/** launch and async with left-out arguments (see CoroutineLauncher for the flags). */
public final class CoroutineLaunchers {
    private CoroutineLaunchers() {
    }

    public static Job launchDefault(Object scope, Object context, Object start, Object block, int flags) {
        return CoroutineLauncher.launch(scope, context, start, block, flags);
    }

    public static AsyncJob asyncDefault(Object scope, Object context, Object start, Object block, int flags) {
        // Whatever CoroutineLauncher.async returns is wrapped in a new AsyncJob.
        return new AsyncJob(CoroutineLauncher.async(scope, context, start, block, flags));
    }
}
