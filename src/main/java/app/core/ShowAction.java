package app.core;

import java.lang.ref.WeakReference;

/** Run when a dialog shows, by kind: 8 gives the weather view model the location confirmation dialog. */
public final class ShowAction implements SuspendBlock {
    public final Object owner;
    public final Object value;
    public final int kind;

    public ShowAction(Object owner, Object value, Object completion, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        switch (kind) {
            case 8:
                ((WeatherViewModel) owner).confirmDialog = (WeakReference) value;
                return UnitMarker.INSTANCE;
            default:
                throw new IllegalStateException("No show action of kind " + kind);
        }
    }
}
