/*
 * Creates an object from a name, an action and a continuation.
 */
package app.core;

public interface ServiceFactory {
    Object create(String name, Action action, ContinuationImpl continuation);
}
