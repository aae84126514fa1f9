package app.core;

import android.widget.ImageView;

/** The content of the shortcut dialog (kind 6): the entry's icon, shown in the content view. */
public final class BindingCallback implements SuspendBlock {
    public final ListEntry entry;
    public final DialogBuilder dialog;
    public final int kind;

    public BindingCallback(ListEntry entry, DialogBuilder dialog, Object completion, int kind) {
        this.entry = entry;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view, Object argument) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(this.entry.icon);
        }
        return kotlin.Unit.INSTANCE;
    }
}
