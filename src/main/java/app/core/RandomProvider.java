package app.core;

import java.util.Random;

/**
 * Hands out the one shared source of random numbers.
 */
public final class RandomProvider {
    public static final RandomProvider instance = new RandomProvider();
    private final Random random = new Random();

    public final Random random() {
        return random;
    }
}
