package app.core;

/**
 * Base of classes that keep one shared instance in a static field.
 */
public abstract class SingletonBase {
    protected SingletonBase() {
    }
}
