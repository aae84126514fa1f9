package app.core;

/** A wake-up service the registry hands out. */
public interface Waker {
}
