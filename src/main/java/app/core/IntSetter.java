package app.core;

/** Takes an int value. */
public interface IntSetter {
    void setValue(int value);
}
