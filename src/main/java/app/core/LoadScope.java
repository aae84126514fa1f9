package app.core;

/** The image loader whose visibility state is asked for. */
public interface LoadScope {
}
