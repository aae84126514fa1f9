package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments. Implementations define one of invoke, get or provide; the other
 * two hand on to it.
 */
public interface ValueProvider extends Function0<Object> {
    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return provide();
    }

    default Object provide() {
        return invoke();
    }
}
