package app.core;

/**
 * A call that takes no argument and returns a result.
 */
public interface Invokable {
    Object invoke();
}
