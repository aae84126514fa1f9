/*
 * Static helpers that always throw NoSuchElementException, with or without a message. The class
 * has no instances.
 */
package app.core;

import java.util.NoSuchElementException;

public final class NoSuchElements {
    private NoSuchElements() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
