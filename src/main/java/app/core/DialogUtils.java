/*
 * Offers closing a dialog as a static call.
 */
package app.core;

import android.content.DialogInterface;

/** Dialog helpers. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * A null dialog throws NullPointerException.
     */
    public static void dismiss(DialogInterface dialog) {
        dialog.dismiss();
    }
}
