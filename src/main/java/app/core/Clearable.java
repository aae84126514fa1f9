package app.core;

/** Holds items by index that can be set and cleared. */
public interface Clearable {
    void clear();

    void setItem(int index, Object item);
}
