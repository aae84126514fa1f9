package app.core;

import kotlin.jvm.functions.Function1;

/** A function that gives the same value whatever it is called with (kind 12, an image of a request). */
public final class ConstantProvider implements Function1<Object, Object> {
    public final int kind;
    public final Object value;

    public ConstantProvider(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object argument) {
        return value;
    }
}
