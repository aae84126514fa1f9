package app.core;

import java.util.Arrays;

/** A growable array: content holds the elements, size how many. */
public final class GrowableArray {
    public Object[] content = new Object[16];
    public int size;

    /** Inserts the element at index, moving the later ones up. */
    public void add(int index, Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, content.length * 2);
        }
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = element;
        size++;
    }

    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (content[i] == element) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                content[--size] = null;
                return true;
            }
        }
        return false;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
