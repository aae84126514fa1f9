package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** List helpers as Kotlin's collection functions give them. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /**
     * Joins the items, each mapped by transform (or its string form when null), with separator;
     * prefix and postfix default to empty. defaults marks the arguments the caller left out.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Action transform, int defaults) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix != null ? prefix : "");
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                builder.append(separator != null ? separator : ", ");
            }
            first = false;
            Object text = transform != null ? transform.invoke(item) : item;
            builder.append(text instanceof CharSequence ? (CharSequence) text : String.valueOf(text));
        }
        builder.append(postfix != null ? postfix : "");
        return builder.toString();
    }

    /** A new list of the items in comparator order. */
    public static List sortedWith(Iterable items, Comparator comparator) {
        List list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        list.sort(comparator);
        return list;
    }

    /** The first count items. */
    public static List take(Iterable items, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        List list = new ArrayList();
        Iterator iterator = items.iterator();
        while (list.size() < count && iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /** The first item, or null when the list is empty. */
    public static Object firstOrNull(List items) {
        return items.isEmpty() ? null : items.get(0);
    }

    public static List unmodifiable(List items) {
        return Collections.unmodifiableList(items);
    }

    public static Map unmodifiable(Map items) {
        return Collections.unmodifiableMap(items);
    }
}
