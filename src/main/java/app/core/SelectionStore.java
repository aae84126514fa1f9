package app.core;

import java.util.ArrayList;
import java.util.List;

/** Keeps the values selected in a reveal, whether it was asked to close, and how it closed. */
public final class SelectionStore implements SelectionNode {
    public List selectedValues = new ArrayList();
    public boolean dismissRequested;
    public DialogResult displayMode;

    /** The values as a list of their own, in order. */
    public static List collectSelectedValues(Iterable values) {
        ArrayList list = new ArrayList();
        for (Object value : values) {
            list.add(value);
        }
        return list;
    }
}
