package app.core;

/** Slots that can be read and cleared by index. */
public interface SlotList {
    int size();

    Object get(int index);

    void clearAt(int index);
}
