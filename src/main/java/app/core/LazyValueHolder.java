package app.core;

/** A value and the factory that builds what is handed out from it once it is set. */
public final class LazyValueHolder {
    public final LazyValueFactory factory;
    public Object value;

    public LazyValueHolder(LazyValueFactory factory) {
        this.factory = factory;
    }
}
