/*
 * Abstract type that adds no members and leaves Invokable to subclasses.
 */
package app.core;

public abstract class BaseFunction implements Invokable {
}
