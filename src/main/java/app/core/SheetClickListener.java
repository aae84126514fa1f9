package app.core;

/** The action queued on an item's category sheet (kind 0): it runs once the sheet has closed and changes nothing more. */
public final class SheetClickListener implements DialogClickListener {
    public final int kind;
    public final LauncherOptions options;

    public SheetClickListener(int kind, LauncherOptions options) {
        this.kind = kind;
        this.options = options;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        return kotlin.Unit.INSTANCE;
    }
}
