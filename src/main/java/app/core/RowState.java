package app.core;

import java.util.Map;

/** The composition-local values in force where a node is emitted. */
public final class RowState {
    public final Map<Object, Object> values;

    public RowState(Map<Object, Object> values) {
        this.values = values;
    }
}
