package app.core;

/** A counter the registry hands out; count is the next number to give. */
public final class Counter {
    public int count;
}
