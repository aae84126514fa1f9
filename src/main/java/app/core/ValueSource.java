package app.core;

/** A value that can be read and watched. */
public interface ValueSource {
    Object getValue();

    void addListener(Object listener);
}
