package app.core;

import kotlin.jvm.functions.Function2;

/** A survey page laid out from two content slots; each slot that is composable content runs, first then second. */
public final class FormBinder {
    private FormBinder() {
    }

    public static void bind(Object first, Object second, FlowResult modifier, Composer composer, int changed) {
        if (first instanceof Function2) {
            ((Function2) first).invoke(composer, 0);
        }
        if (second instanceof Function2) {
            ((Function2) second).invoke(composer, 0);
        }
    }
}
