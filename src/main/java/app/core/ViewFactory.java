package app.core;

/** Turns a value into what is kept for it, through the given factory and holder. */
public final class ViewFactory {
    private ViewFactory() {
    }

    public static Object create(Object value, LazyValueFactory factory, LazyValueHolder holder) {
        return factory.create(holder, value);
    }
}
