/*
 * Holds a scope, context, flags and listener for later use. create ignores typeName and wraps a
 * NetworkFlowTask, built from the action and this factory, in a TaskContinuation of kind 4.
 */
package app.core;

import android.content.Context;

public final class ServiceBinderFactory extends BinderFactoryBase {

    public final int flags;
    public final Context context;
    public final WidgetRegistry scope;
    public final ValueProvider listener;

    public ServiceBinderFactory(final WidgetRegistry scope, final Context context, final int flags, final ValueProvider listener) {
        this.scope = scope;
        this.context = context;
        this.flags = flags;
        this.listener = listener;
    }

    @Override
    public final ContinuationBase create(final String action, final String typeName) {
        var task = new NetworkFlowTask(action, this, null, 7);
        return new TaskContinuation(4, task);
    }

}
