/*
 * Adapts a View click listener so it can serve as a dialog button handler.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;

public final class ClickListenerAdapter implements DialogInterface.OnClickListener {
    public final int mode;
    public final View.OnClickListener listener;

    public ClickListenerAdapter(View.OnClickListener onClickListener, int i) {
        this.mode = i;
        this.listener = onClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every mode casts the stored listener to DialogActionListener and calls it with a null
        // view, so the listener passed in must be of that type or the click throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                ((DialogActionListener) this.listener).onClick(null);
                return;
            default:
                ((DialogActionListener) this.listener).onClick(null);
                return;
        }
    }
}
