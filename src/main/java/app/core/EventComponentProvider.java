package app.core;

import android.content.Context;

/**
 * Supplies one part of the event component, picked by kind: 14 the work scheduler (from the
 * context, store and scheduling config), 11 the work initializer (from the executor, store and
 * work scheduler), 27 the runtime.
 */
public final class EventComponentProvider implements ObjectSupplier {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public EventComponentProvider(Object first, Object second, Object third, int kind) {
        this(first, second, third, null, kind);
    }

    public EventComponentProvider(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    private static Object valueOf(Object supplierOrValue) {
        return supplierOrValue instanceof ObjectSupplier ? ((ObjectSupplier) supplierOrValue).get() : supplierOrValue;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 14:
                return new EventWorkScheduler((Context) valueOf(first), (EventStore) valueOf(second), (Guard) valueOf(third));
            case 11:
                return new EventWorkInitializer(valueOf(first), (EventStore) valueOf(second),
                        (EventWorkScheduler) valueOf(third));
            case 27:
                return new EventRuntime();
            default:
                throw new IllegalStateException("Nothing to build for kind " + kind);
        }
    }
}
