/*
 * Keeps the state of a suspended WidgetBinder.addWidget call, such as the provider info, host,
 * index and flags. Resuming stores the result and re-enters addWidget with this continuation.
 */
package app.core;

import android.appwidget.AppWidgetProviderInfo;

import dralalio.launcher.widget.WidgetCreationException;

public final class WidgetBindContinuation extends Continuation {
    public AppWidgetProviderInfo providerInfo;
    public WidgetHost host;
    public Object result;
    public boolean loading;
    public int stateBits;
    public int index;
    public boolean ready;
    public final WidgetBinder owner;

    public WidgetBindContinuation(WidgetBinder binder, Continuation completion) {
        super(completion);
        this.owner = binder;
    }

    @Override
    public final Object resume(Object result) throws WidgetCreationException {
        this.result = result;
        // The sign bit tells addWidget it is being resumed, so it reads its saved fields rather
        // than the placeholder null and false arguments.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.addWidget(null, false, null, false, null, this);
    }
}
