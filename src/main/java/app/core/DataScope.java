package app.core;

/** The store that configuration flags read their values from. */
public interface DataScope {
}
