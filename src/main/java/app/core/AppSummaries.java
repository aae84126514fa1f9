package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * Helpers on lists and iterables: first, last and single elements, copies, concatenation,
 * sorting and joining into text.
 */
public final class AppSummaries {
    private AppSummaries() {
    }

    /** The first element, or null when the list is empty. */
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The first element; throws when the list is empty. */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object firstElement(List list) {
        return first(list);
    }

    public static Object firstItem(List list) {
        return first(list);
    }

    /** The last element; throws when the list is empty. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** The only element; throws when the list is empty or holds more than one. */
    public static Object single(List list) {
        int size = list.size();
        if (size == 0) {
            throw new NoSuchElementException("List is empty.");
        }
        if (size != 1) {
            throw new IllegalArgumentException("List has more than one element.");
        }
        return list.get(0);
    }

    /** The largest element by natural order; throws when there is none. */
    public static Comparable largest(Iterable elements) {
        Iterator it = elements.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        Comparable max = (Comparable) it.next();
        while (it.hasNext()) {
            Comparable next = (Comparable) it.next();
            if (max.compareTo(next) < 0) {
                max = next;
            }
        }
        return max;
    }

    /** A new list of first's elements followed by second's. */
    public static ArrayList combine(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }

    public static ArrayList concat(Collection first, Iterable second) {
        return combine(first, second);
    }

    /** A new list of the elements followed by key. */
    public static ArrayList withKey(Collection elements, Object key) {
        ArrayList result = new ArrayList(elements.size() + 1);
        result.addAll(elements);
        result.add(key);
        return result;
    }

    public static ArrayList withDependency(Collection elements, Object key) {
        return withKey(elements, key);
    }

    /** A new list of the elements sorted by comparator; the sort is stable. */
    public static List sortedWith(Iterable elements, Comparator comparator) {
        ArrayList result = new ArrayList();
        for (Object element : elements) {
            result.add(element);
        }
        Collections.sort(result, comparator);
        return result;
    }

    public static List toMutableList(Collection elements) {
        return new ArrayList(elements);
    }

    public static ArrayList copyList(Collection elements) {
        return new ArrayList(elements);
    }

    /**
     * The elements as text: prefix, each element (through transform when it is not null) with
     * separator between them, then postfix. mask marks the arguments left at their defaults (bit 0
     * separator ", ", bit 1 prefix "", bit 2 postfix "", bit 5 transform none).
     */
    public static String join(Iterable elements, CharSequence separator, CharSequence prefix,
                              CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder(prefix);
        int count = 0;
        for (Object element : elements) {
            if (++count > 1) {
                sb.append(separator);
            }
            Object text = transform != null ? transform.invoke(element) : element;
            if (text instanceof CharSequence) {
                sb.append((CharSequence) text);
            } else {
                sb.append(String.valueOf(text));
            }
        }
        sb.append(postfix);
        return sb.toString();
    }

    /** The selected apps, each as transform gives it, joined by ", "; the middle arguments and mask are the unused defaults. */
    public static String summarize(AppSelection selection, CharSequence separator, CharSequence prefix, CharSequence postfix, Action transform, int mask) {
        StringBuilder joined = new StringBuilder();
        for (Object app : selection) {
            if (joined.length() > 0) {
                joined.append(", ");
            }
            joined.append(transform == null ? app : transform.invoke(app));
        }
        return joined.toString();
    }
}
