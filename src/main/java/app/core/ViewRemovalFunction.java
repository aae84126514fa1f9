/*
 * Callback on a View whose kind picks its action. Kind 0 clears the holder's view and removes the
 * holder's token and ScanStore from its registry. Any other kind launches a HolderCoroutine in the
 * holder's scope. Both branches return UnitMarker.INSTANCE.
 */
package app.core;

import android.view.View;

public final class ViewRemovalFunction implements Action {

    public final int kind;
    public final JobHolder holder;

    public ViewRemovalFunction(final JobHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object p1) {
        var kind = this.kind;
        var result = UnitMarker.INSTANCE;
        var holder = this.holder;
        // The argument is cast to View first, so any other type throws ClassCastException before
        // either branch runs.
        var view = (View) p1;
        switch (kind) {
            case 0: {
                var scanStore = holder.ScanStore;
                holder.view = null;
                final var registry = holder.registry;
                final var event = holder.token;
                registry.remove(event, scanStore);
                return result;
            }
            default: {
                CoroutineLauncher.launch(holder.scope, null, 0, new HolderCoroutine(holder, null, 16), 3);
                return result;
            }
        }
    }
}
