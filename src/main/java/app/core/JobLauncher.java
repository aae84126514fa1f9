package app.core;

import kotlinx.coroutines.Job;

/** Launches a block in a scope; see {@link CoroutineLauncher#launch}. */
public final class JobLauncher {
    private JobLauncher() {
    }

    public static Job launchJob(Object scope, Object context, Object start, Object block, int flags) {
        return CoroutineLauncher.launch(scope, context, start, block, flags);
    }
}
