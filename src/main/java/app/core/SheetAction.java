package app.core;

/** Work a sheet dialog schedules: kind 0 sets up its views after the first layout, kind 1 finishes hiding it. */
public final class SheetAction implements ValueProvider, Runnable {
    public final BaseSheetDialog dialog;
    public final int kind;

    public SheetAction(BaseSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void run() {
        if (kind == 0) {
            dialog.setupViews();
        } else if (!dialog.dismissed) {
            dialog.finishTransition();
        }
    }
}
