package app.core;

import kotlin.jvm.functions.Function0;

/** Makes a value on each call with the function it keeps. */
public final class LazyFactory2 {
    public final Function0 initializer;

    public LazyFactory2(Function0 initializer) {
        this.initializer = initializer;
    }

    public Object create() {
        return this.initializer.invoke();
    }
}
