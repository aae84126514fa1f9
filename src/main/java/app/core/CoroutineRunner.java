package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * The owner of the suspending service call ResumeContinuation re-enters, and helpers its callers
 * reach through this name: blocking runs, text sizes in sp and a count check.
 */
public abstract class CoroutineRunner {
    /** The suspending call; the result, or COROUTINE_SUSPENDED while it waits. */
    public abstract Object service(long first, long second, kotlin.coroutines.Continuation continuation);

    /** Runs the block in the context, blocking this thread until its result is there. */
    public static Object runBlocking(CoroutineContext context, Object block) {
        return CoroutineLauncher.runBlocking(context, block);
    }

    /** A text size of the value in sp, packed as a text unit. */
    public static long sp(int value) {
        return AsyncRunner.pack(4294967296L, value);
    }

    public static long sp(float value) {
        return AsyncRunner.pack(4294967296L, value);
    }

    public static void checkNonNegative(int value, String name) {
        CoroutineLauncher.checkNonNegative(value, name);
    }

    /** element when key is its key, else null. */
    public static KeyedValueOps get(KeyedValueOps element, Key key) {
        return element.getKey() == key ? element : null;
    }

    /** The context left after taking the element of key out of element: empty or element itself. */
    public static ClockHolder wrap(KeyedValueOps element, Key key) {
        return element.getKey() == key ? ClockContext.EMPTY : element;
    }

    /** modifier followed by one that runs action on its node's layer. */
    public static FlowResult scopeFor(FlowResult modifier, Action action) {
        return LayerAnimations.graphicsLayer(modifier, action::invoke);
    }
}
