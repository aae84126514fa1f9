package app.core;

import android.app.AlertDialog;
import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.ServerUnreachableException;

/**
 * Shows an error in a dialog: the error's own message, or a plain one when it has none; an
 * unreachable server has the launcher's own message.
 */
public final class ErrorDialog {
    public final Context context;

    public ErrorDialog(Context context) {
        this.context = context;
    }

    public final void show(Throwable error) {
        String message = error instanceof ServerUnreachableException ? this.context.getString(R.string.error_no_server_connection)
                : error != null ? error.getLocalizedMessage() : null;
        new AlertDialog.Builder(this.context)
                .setTitle(R.string.error_dialog_title)
                .setMessage(message != null ? message : this.context.getString(R.string.error_dialog_message))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
