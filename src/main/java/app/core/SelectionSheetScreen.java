package app.core;

/**
 * The shown selection sheet of a {@link SelectionDialogState}: keeps the activity, the node that
 * hosts it, the sheet parameters and the snapshot of the built sheet until it is dismissed.
 */
public final class SelectionSheetScreen extends BaseDialog {
    public final BaseActivity activity;
    public final DialogParams params;
    public final DialogSnapshot snapshot;
    public boolean dismissed;

    public SelectionSheetScreen(BaseActivity activity, NavigationNode host, DialogParams params, DialogSnapshot snapshot) {
        super(activity, host, null);
        this.activity = activity;
        this.params = params;
        this.snapshot = snapshot;
    }

    @Override
    public void dismiss() {
        this.dismissed = true;
        super.dismiss();
    }
}
