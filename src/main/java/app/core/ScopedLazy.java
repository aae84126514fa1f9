package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A value built by the initializer on first use, under a lock on the owner it is given. */
public final class ScopedLazy implements Lazy<Object> {
    private final Lazy<Object> delegate;

    public ScopedLazy(Object owner, Function0<Object> initializer) {
        this.delegate = LazyKt.lazy(owner, initializer);
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.delegate.isInitialized();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
