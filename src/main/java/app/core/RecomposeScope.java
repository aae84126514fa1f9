package app.core;

import kotlin.jvm.functions.Function2;

/** A restartable group: block runs the composable again with a composer and its changed flags. */
public final class RecomposeScope {
    public Function2 block;

    /** Runs the group's composable again on the composer. */
    public void recompose(Composer composer) {
        if (block != null) {
            block.invoke(composer, 0);
        }
    }
}
