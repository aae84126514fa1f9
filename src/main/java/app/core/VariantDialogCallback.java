package app.core;

/** A variant tile's click: the dialog's pack settings take the entry the action makes of the variant. */
public final class VariantDialogCallback implements DialogClickListener {
    public final DialogHolder dialog;
    public final Action action;
    public final Object variant;
    public final int kind;

    public VariantDialogCallback(DialogHolder dialog, Action action, Object variant, int kind) {
        this.dialog = dialog;
        this.action = action;
        this.variant = variant;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        this.dialog.entry.value = this.action.invoke(this.variant);
        SheetAdapters.reload(this.dialog.adapter, this.dialog.builder.context, null);
        return kotlin.Unit.INSTANCE;
    }
}
