package app.core;

/** A data source that makes its value with its factory. */
public final class DefaultDataSource {
    public final Factory factory;

    public DefaultDataSource(Factory factory) {
        this.factory = factory;
    }

    public interface Factory {
        Object create(Object key);
    }
}
