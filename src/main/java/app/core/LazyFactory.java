package app.core;

/** Makes lazy values; mode 3 builds without locking, any other mode under a lock. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(int mode, Object initializer) {
        return new LazyBitmap(initializer, mode);
    }

    public static LazyValue lazy(int mode, Object initializer) {
        return new LazyBitmap(initializer, mode);
    }
}
