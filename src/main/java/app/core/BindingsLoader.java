/*
 * An invokable that takes only a coroutine continuation and returns an object.
 */
package app.core;

public interface BindingsLoader {
    Object invoke(kotlin.coroutines.Continuation continuation);
}
