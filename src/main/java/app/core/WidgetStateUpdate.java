package app.core;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Sets the state of the placed widgets; run through ItemHolder.fetchItems (kind 18). Nothing reads
 * a placed widget's ItemState, so it is kept nowhere and there is nothing to set.
 */
public final class WidgetStateUpdate implements Function0<Object> {
    public final List<LinkEntry> entries;
    public final ItemState state;

    public WidgetStateUpdate(List<LinkEntry> entries, ItemState state) {
        this.entries = entries;
        this.state = state;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
