package app.core;

/**
 * A running block whose result can also be awaited with the caller's continuation given as an
 * argument; that hands on to the awaiting member.
 */
public interface AwaitableJob extends CancellableJob {
    default Object await(Object continuation) {
        return await((kotlin.coroutines.Continuation) continuation);
    }
}
