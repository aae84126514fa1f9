package app.core;

import kotlin.jvm.functions.Function2;

/** Composable content passed on to other composables. */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    /** The content block under its key; the composer runs whichever block it is handed last. */
    public static Function2 rememberComposableLambda(int key, Object block, Composer composer) {
        return (Function2) block;
    }
}
