package app.core;

/** A running block's result to wait for. */
public interface AwaitableResult {
    Object await(kotlin.coroutines.Continuation continuation);
}
