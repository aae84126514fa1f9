package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A context made of several KeyedValueOps elements, one per key; EMPTY holds none. */
public final class ClockContext implements ClockHolder {
    public static final ClockContext EMPTY = new ClockContext(new ArrayList<>());

    public final List<KeyedValueOps> elements;

    public ClockContext(List<KeyedValueOps> elements) {
        this.elements = elements;
    }

    /** element plus context: the elements of context replace element when their key is its key. */
    public static ClockHolder plus(KeyedValueOps element, ClockHolder context) {
        List<KeyedValueOps> added;
        if (context instanceof ClockContext) {
            added = ((ClockContext) context).elements;
        } else if (context instanceof KeyedValueOps) {
            added = Arrays.asList((KeyedValueOps) context);
        } else {
            throw new IllegalArgumentException("not a context of elements: " + context);
        }
        List<KeyedValueOps> all = new ArrayList<>();
        boolean replaced = false;
        for (KeyedValueOps e : added) {
            replaced |= e.getKey() == element.getKey();
        }
        if (!replaced) {
            all.add(element);
        }
        all.addAll(added);
        return all.size() == 1 ? all.get(0) : new ClockContext(all);
    }
}
