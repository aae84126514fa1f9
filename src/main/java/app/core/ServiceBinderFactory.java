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

}
