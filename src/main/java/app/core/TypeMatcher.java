package app.core;

/** Tells whether it can handle values of a type. */
public interface TypeMatcher {
    boolean isSupported(Class<?> type);
}
