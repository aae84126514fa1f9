package app.core;


import kotlin.jvm.functions.Function0;

/**
 * A value built by its initializer on first use and kept. Mode 3 builds without locking (for one
 * thread); any other mode builds under a lock, once.
 */
public final class LazyBitmap implements LazyValue<Object> {
    private static final Object UNSET = new Object();

    private Object initializer;
    private final boolean locked;
    private volatile Object value = UNSET;

    public LazyBitmap(Object initializer) {
        this(initializer, 1);
    }

    public LazyBitmap(Object initializer, int mode) {
        this.initializer = initializer;
        this.locked = mode != 3;
    }

    @Override
    public Object getValue() {
        Object current = this.value;
        if (current == UNSET) {
            if (this.locked) {
                synchronized (this) {
                    current = this.value;
                    if (current == UNSET) {
                        current = build();
                    }
                }
            } else {
                current = build();
            }
        }
        return current;
    }

    private Object build() {
        Object built = call(this.initializer);
        this.value = built;
        this.initializer = null;
        return built;
    }

    @Override
    public boolean isInitialized() {
        return this.value != UNSET;
    }

    /** Runs an initializer of the app: a kotlin Function0, or a class with invoke(), get() or provide(). */
    static Object call(Object initializer) {
        if (initializer instanceof Function0) {
            return ((Function0) initializer).invoke();
        }
        Object value = BindingRegistrar.invokeNamed(initializer, new String[]{"invoke", "get", "provide"});
        if (value != BindingRegistrar.NO_METHOD) {
            return value;
        }
        throw new IllegalArgumentException("Not an initializer: " + initializer);
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
