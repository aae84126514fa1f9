package app.core;

/** A state whose value is read and written as an object. */
public interface ValueState {
    Object getValue();

    void setValue(Object value);
}
