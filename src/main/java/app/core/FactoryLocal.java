package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A composition local whose default is built by defaultFactory each time it is read unprovided.
 */
public final class FactoryLocal {
    public final Function0 defaultFactory;

    public FactoryLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public final Object defaultValue() {
        return this.defaultFactory.invoke();
    }
}
