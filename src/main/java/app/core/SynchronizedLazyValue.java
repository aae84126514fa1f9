package app.core;

/** A value built once, under a lock, by its initializer on first read. */
public final class SynchronizedLazyValue implements LazyValue<Object> {
    private final LazyBitmap lazy;

    public SynchronizedLazyValue(Object initializer) {
        this.lazy = new LazyBitmap(initializer, 1);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
