package app.core;

/**
 * A view, dialog and composition callback chosen by kind, keeping the value it is built with:
 * 13 the location-loading dialog content (its value the cancel listener), 0 the notification
 * onboarding content, 8 and 9 the header and selection tile holders, 10 the padded image of a
 * sheet, 15 a composition restart, 18 a sheet's product offer, 19 the terms link. It takes the one,
 * two or three arguments each caller hands it. Kind 9 hands a tapped selection row to its sheet's
 * listener, kind 18 shows its offer; for the others the code that holds them shows no more than
 * the value they keep.
 */
public final class LocationLoadingListener implements SuspendBlock, Action, DialogClickListener {
    public final int kind;
    public final Object value;
    public final int changed;

    public LocationLoadingListener(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.changed = 0;
    }

    public LocationLoadingListener(Object value, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 9) {
            return ((SheetTileAdapter) value).getListener().invoke(((ItemHolderBase) argument).item);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        if (kind == 18) {
            ((ProductInfo) value).handler.show(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
