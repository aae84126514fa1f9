package app.core;

import android.content.Context;

/**
 * Definitions of the category module, chosen by kind: each builds the single of the Descriptor it
 * is paired with in TaskDispatcher 26 (6 PinnedApps, 7 RecentApps, 8 CacheDbLocator).
 */
public final class ScopeResolver implements SuspendBlock {
    public final int kind;

    public ScopeResolver(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.kind) {
            case 6:
                return new PinnedApps();
            case 7:
                return new RecentApps();
            case 8:
                return new CacheDbLocator((Context) ((Scope) scope).get(ClassKeys.of(Context.class), null, null));
            default:
                throw new IllegalStateException("No category definition of kind " + this.kind);
        }
    }
}
