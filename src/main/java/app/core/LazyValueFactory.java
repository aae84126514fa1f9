package app.core;

/** Builds the value a LazyValueHolder hands out from the value it holds. */
public interface LazyValueFactory {
    Object create(LazyValueHolder holder, Object value);
}
