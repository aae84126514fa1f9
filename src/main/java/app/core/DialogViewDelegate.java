/*
 * Finds views through a text delegate first and falls back to the dialog held by a DialogHolder.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

public final class DialogViewDelegate extends ViewDelegate {

    public final DialogHolder dialogHolder;
    public final TextDelegate delegate;

    public DialogViewDelegate(DialogHolder dialogHolder, TextDelegate delegate) {
        this.dialogHolder = dialogHolder;
        this.delegate = delegate;
    }

    @Override
    public final boolean hasSpans() {
        return delegate.hasSpans() || dialogHolder.hasViewBinding;
    }

    @Override
    public final View findViewAt(int position) {
        // The delegate wins whenever it has spans and receives position unchanged. Otherwise
        // position is used as a view id on the dialog, and null comes back if no dialog is held.
        if (delegate.hasSpans()) {
            return delegate.findViewAt(position);
        }
        Dialog dialog = dialogHolder.dialog;
        return dialog != null ? dialog.findViewById(position) : null;
    }
}
