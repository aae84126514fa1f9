package app.core;

import android.content.Context;

/**
 * Supplies an object built from what a supplier and a provider give; kind 10 builds the event backend
 * registry from a context and an event context factory.
 */
public final class LifecycleAction implements ObjectSupplier {
    public final int kind;
    public final ObjectSupplier first;
    public final DependencyProvider second;

    public LifecycleAction(int kind, ObjectSupplier first, DependencyProvider second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 10:
                return new EventBackendRegistry((Context) first.get(), (EventContextFactory) second.get());
            default:
                throw new IllegalStateException("Nothing to build for kind " + kind);
        }
    }
}
