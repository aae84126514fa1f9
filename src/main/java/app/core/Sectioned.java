package app.core;

/**
 * A marker interface that adds no members to ContinuationBase.
 */
public interface Sectioned extends ContinuationBase {
}
