package app.core;

import kotlin.jvm.functions.Function0;

/** A value that composables read from the composition they run in, with its default. */
public class CompositionLocalKey {
    private final Function0<Object> defaultValue;

    public CompositionLocalKey(Function0<Object> defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object defaultValue() {
        return defaultValue == null ? null : defaultValue.invoke();
    }
}
