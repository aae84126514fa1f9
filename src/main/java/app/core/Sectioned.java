package app.core;

/**
 * A ContinuationBase that adds no members of its own.
 */
public abstract class Sectioned extends ContinuationBase {
    public Sectioned(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
