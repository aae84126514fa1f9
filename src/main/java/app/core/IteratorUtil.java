package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Lists made from iterators. */
public final class IteratorUtil {
    private IteratorUtil() {
    }

    /** The elements the iterator has left, in order. */
    public static List copyOf(Iterator iterator) {
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /** A read-only copy of the list. */
    public static List toList(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
