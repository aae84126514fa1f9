package app.core;

/**
 * Called when a sheet or dialog is acted on, with the dialog state, the result and the selected
 * values (the meaning of each follows the dialog).
 */
public interface DialogClickListener {
    Object invoke(Object state, Object result, Object values);
}
