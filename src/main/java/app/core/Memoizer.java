package app.core;

/**
 * Wraps a supplier so that it is asked once and its value is kept; a value that is not a
 * supplier is supplied as it is.
 */
public final class Memoizer implements ObjectSupplier {
    private static final Object UNSET = new Object();

    private final ObjectSupplier delegate;
    private volatile Object value = UNSET;

    private Memoizer(ObjectSupplier delegate) {
        this.delegate = delegate;
    }

    public static ObjectSupplier of(Object supplierOrValue) {
        if (supplierOrValue instanceof Memoizer) {
            return (Memoizer) supplierOrValue;
        }
        if (supplierOrValue instanceof ObjectSupplier) {
            return new Memoizer((ObjectSupplier) supplierOrValue);
        }
        return () -> supplierOrValue;
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = delegate.get();
                    value = result;
                }
            }
        }
        return result;
    }
}
