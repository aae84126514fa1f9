package app.core;

/** The coroutine builders under the name AppInitializer calls; see {@link CoroutineLauncher}. */
public final class BuildersKt {
    private BuildersKt() {
    }

    public static kotlinx.coroutines.Job launch$default(Object scope, Object context, Object start, Object block, int flags) {
        return CoroutineLauncher.launch(scope, context, start, block, flags);
    }

    public static kotlinx.coroutines.Deferred async$default(Object scope, Object context, Object start, Object block, int flags) {
        return CoroutineLauncher.async(scope, context, start, block, flags);
    }
}
