package app.core;

import android.content.Context;

/** Shows an error message in a dialog. */
public final class ErrorDialog {
    public final Context context;

    public ErrorDialog(Context context) {
        this.context = context;
    }
}
