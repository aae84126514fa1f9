package app.core;

import android.app.AlertDialog;
import android.content.Context;

import dralalio.launcher.R;

/** Shows an error in a dialog: the error's own message, or a plain one when it has none. */
public final class ErrorDialog {
    public final Context context;

    public ErrorDialog(Context context) {
        this.context = context;
    }

    public final void show(Throwable error) {
        String message = error != null ? error.getLocalizedMessage() : null;
        new AlertDialog.Builder(this.context)
                .setTitle(R.string.error_dialog_title)
                .setMessage(message != null ? message : this.context.getString(R.string.error_dialog_message))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
