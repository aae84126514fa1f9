package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * List helpers: building lists from arrays, the last index, and index overflow.
 */
public final class ItemListFactory {
    private ItemListFactory() {
    }

    /** The last valid index, -1 for an empty list. */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    /** A fixed-size list backed by the array. */
    public static List listOf(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    /** A new list holding the array's elements. */
    public static List createListInternal(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    /** A list to add to, then freeze. */
    public static ItemListBuilder create() {
        return new ItemListBuilder();
    }

    /** A scope of its own under parent: cancelling it leaves parent running. */
    public static CoroutineScopeHolder create(kotlinx.coroutines.CoroutineScope parent) {
        kotlin.coroutines.CoroutineContext context = parent.getCoroutineContext();
        return new AppCoroutineScope(context.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(
                (kotlinx.coroutines.Job) context.get(kotlinx.coroutines.Job.Key))));
    }

    /** The built list, after which it takes no more elements. */
    public static ItemListBuilder freeze(ItemListBuilder builder) {
        builder.frozen = true;
        return builder;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** The index of item among the rows of list (rows of type itemType), or -1. */
    public static int indexOf(List list, Object item, int itemType) {
        return list.indexOf(item);
    }
}
