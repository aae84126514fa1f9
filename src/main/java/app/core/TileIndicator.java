package app.core;

/**
 * The indicator at the end of a sheet tile (kind 0 none, 1 caret, 2 external link); a click on
 * it runs the tile's navigation block.
 */
public final class TileIndicator implements DialogClickListener {
    public final int kind;
    public final SuspendBlock navClick;

    public TileIndicator(int kind, SuspendBlock navClick) {
        this.kind = kind;
        this.navClick = navClick;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        if (navClick != null) {
            return navClick.invoke(state, result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
