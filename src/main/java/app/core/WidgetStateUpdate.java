package app.core;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Sets the state of the placed widgets; run through ItemHolder.fetchItems (kind 18). */
public final class WidgetStateUpdate implements Function0<Object> {
    public final List<LinkEntry> entries;
    public final ItemState state;

    public WidgetStateUpdate(List<LinkEntry> entries, ItemState state) {
        this.entries = entries;
        this.state = state;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("Widget state update: where the state is kept is not known yet");
    }
}
