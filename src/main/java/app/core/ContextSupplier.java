package app.core;

import android.content.Context;

/** Supplies what is read from the context another supplier gives; kind 15 is its package name. */
public final class ContextSupplier implements ObjectSupplier {
    public final int kind;
    public final ObjectSupplier contextSupplier;

    public ContextSupplier(int kind, ObjectSupplier contextSupplier) {
        this.kind = kind;
        this.contextSupplier = contextSupplier;
    }

    @Override
    public Object get() {
        Context context = (Context) contextSupplier.get();
        switch (kind) {
            case 15:
                return context.getPackageName();
            default:
                return context;
        }
    }
}
