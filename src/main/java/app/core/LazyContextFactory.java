/*
 * Creates an object on each get call, and the constructor that was used decides which kind. The
 * wrapper-first constructor (kind 0) builds a SubscriptionState from the wrapper's Context and a
 * ClockHolder taken from the provider. The provider-first constructor (kind 1) builds a
 * CacheSource from a ResourceSource taken from the provider, and reads the wrapper's context field
 * as the ClockHolder. Nothing is cached, so every call asks the provider again.
 */
package app.core;

import android.content.Context;

public final class LazyContextFactory implements DependencyProvider {
    public final int kind;
    public final DependencyProvider provider;
    public final ContextWrapper2 wrapper;

    public LazyContextFactory(DependencyProvider provider, ContextWrapper2 wrapper) {
        this.kind = 1;
        this.provider = provider;
        this.wrapper = wrapper;
    }

    public LazyContextFactory(ContextWrapper2 wrapper, DependencyProvider provider) {
        this.kind = 0;
        this.wrapper = wrapper;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ContextWrapper2 wrapper = this.wrapper;
        ObjectSupplier supplier = this.provider;
        switch (kind) {
            case 0: {
                Context context = (Context) wrapper.context;
                ClockHolder scheduler = (ClockHolder) supplier.get();
                return SubscriptionState.create(
                        CorruptionResult.INSTANCE,
                        new ErrorInfo(25, new ActionDispatcher8(13)),
                        AccessibilityUtils.describe(scheduler),
                        new ManagerInitializer(context, 1)
                );
            }

            // Only the two constructors set kind, to 0 or 1, so this branch means kind 1.
            default: {
                ResourceSource provider = (ResourceSource) supplier.get();
                // For this kind, the wrapper's context field must hold a ClockHolder, or the cast
                // throws ClassCastException.
                ClockHolder scheduler = (ClockHolder) wrapper.context;
                return new CacheSource(provider, scheduler);
            }
        }
    }
}
