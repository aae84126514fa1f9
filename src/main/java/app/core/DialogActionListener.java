package app.core;

import android.view.View;

/**
 * A click listener that a dialog button hands on to; the dialog passes no view.
 */
public interface DialogActionListener extends View.OnClickListener {
}
