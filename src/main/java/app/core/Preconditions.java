/*
 * Helpers that turn a message into an exception, throwing on every call whatever the message, so
 * any test must be made before calling them. fail, check, checkState and throwIllegalState throw
 * IllegalStateException. require, checkRequirement, failRequirement, throwIllegalArgument and
 * checkNotBlank throw IllegalArgumentException. reportError makes the throwable the cause of an
 * IllegalStateException, and logError only logs at error level under the tag "Preconditions".
 */
package app.core;

import android.util.Log;

/** Throws for a broken state (IllegalStateException) or a bad argument (IllegalArgumentException). */
public final class Preconditions {
    /**
     * The constructor is private, so the class only holds static helpers and is never
     * instantiated.
     */
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkNotBlank(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Rethrows an exception that should never happen, unchecked. */
    public static void reportError(Throwable error) {
        throw new IllegalStateException(error);
    }

    public static void logError(String message) {
        Log.e("Preconditions", message);
    }
}
