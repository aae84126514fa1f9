package app.core;

import java.util.Random;

/**
 * Hands out a drawable for a slot; the call may suspend on the continuation.
 */
public interface DrawableProvider {
    Object getDrawable(int index, Action action, int size, Random random, Continuation continuation);
}
