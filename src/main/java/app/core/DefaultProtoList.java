/*
 * A shared read-only empty list: size is always 0 and get rejects any index.
 */
package app.core;

import java.util.AbstractList;

/** The empty repeated field a message starts with. */
public final class DefaultProtoList extends AbstractList implements ProtoList {
    public static final DefaultProtoList INSTANCE = new DefaultProtoList();

    private DefaultProtoList() {
    }

    @Override
    public Object get(int index) {
        // Since size is 0, any index, even 0, is out of range.
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
