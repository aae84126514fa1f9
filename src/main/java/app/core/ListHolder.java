package app.core;

import java.util.ArrayList;
import java.util.List;

/** Holds a list of items; callers read it as items or as list, the same list. */
public final class ListHolder {
    public final ArrayList items = new ArrayList();
    public final List list = this.items;
}
