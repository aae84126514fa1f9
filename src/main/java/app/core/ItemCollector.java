package app.core;

import java.util.ArrayList;
import java.util.List;

/** Collects the items emitted to it, in order. */
public final class ItemCollector {
    public final List<Object> items = new ArrayList<>();

    public void emit(Object item) {
        this.items.add(item);
    }

    public void collect(ItemEvent event) {
        emit(event);
    }
}
