package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A registry definition that hands out a value known when it is declared (kind 1), such as the
 * Deferred AppInitializer registers.
 */
public final class StateFlow implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object value;

    public StateFlow(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.value;
    }
}
