/*
 * Reads or updates one ValueHolder in a way chosen by a fixed index, returning the holder's value
 * cast to the type that index expects.
 */
package app.core;

import java.util.List;

public final class StateValueProvider implements ValueProvider {
    public final int index;
    public final ValueHolder state;

    public StateValueProvider(ValueHolder valueHolder, int index) {
        this.index = index;
        this.state = valueHolder;
    }

    @Override
    public final Object get() {
        int kind = index;
        ValueHolder valueHolder = this.state;
        switch (kind) {
            case 0:
                // Only this case tolerates a null holder, returning null; every other case
                // dereferences it.
                return valueHolder != null ? (List) valueHolder.getValue() : null;
            case 1:
                return (ItemValue) valueHolder.getValue();
            case 2: {
                DelayConstants delayConstants = (DelayConstants) valueHolder.getValue();
                long timestamp = delayConstants.timestamp;
                return delayConstants;
            }
            case 3:
                // Case 3 writes true instead of reading, and returns UnitMarker.INSTANCE as its
                // result.
                valueHolder.setValue(true);
                return UnitMarker.INSTANCE;
            case 4: {
                DelayConstants delayConstants = (DelayConstants) valueHolder.getValue();
                long timestamp = delayConstants.timestamp;
                return delayConstants;
            }
            default: {
                // Indexes 2, 4 and any unlisted value all return the holder's value as
                // DelayConstants.
                DelayConstants delayConstants = (DelayConstants) valueHolder.getValue();
                long timestamp = delayConstants.timestamp;
                return delayConstants;
            }
        }
    }
}
