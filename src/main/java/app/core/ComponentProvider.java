package app.core;

import dralalio.launcher.niagarald.SessionStore;

import kotlin.jvm.functions.Function0;

/**
 * Provides a component of an owner's registry scope, picked by kind: 0 the SessionStore.
 */
public final class ComponentProvider implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public ComponentProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return BindingRegistrar.scopeOf(this.owner).get(ClassKeys.of(SessionStore.class), null, null);
        }
    }
}
