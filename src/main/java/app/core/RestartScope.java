package app.core;

import kotlin.jvm.functions.Function2;

/**
 * The scope of a restartable group. Its restartBlock, set after the group ends, runs the group
 * again with a composer and its $changed flags.
 */
public final class RestartScope {
    public Function2<Object, Object, Object> restartBlock;

    /** Runs the group again; false when no block was set. */
    public boolean recompose(UiComposer composer) {
        Function2<Object, Object, Object> block = restartBlock;
        if (block == null) {
            return false;
        }
        block.invoke(composer, 1);
        return true;
    }
}
