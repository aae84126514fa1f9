package app.core;

import kotlin.jvm.functions.Function0;

/** A composition local: a key whose value composition reads, with a default made on demand. */
public final class CoverTray {
    public final String name;
    private final Function0<Object> defaultFactory;

    public CoverTray(String name, Function0<Object> defaultFactory) {
        this.name = name;
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory.invoke();
    }

    @Override
    public String toString() {
        return name;
    }
}
