package app.core;

/**
 * An object shared by every user to synchronize on.
 */
public final class SharedLock {
}
