package app.core;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The notice that Pro also works without Google services: one button opens the help article, the
 * other closes the dialog.
 */
public final class GoogleServicesNotice {
    public final Context context;
    public final DialogInterface dialog;

    public GoogleServicesNotice(Context context, DialogInterface dialog) {
        this.context = context;
        this.dialog = dialog;
    }
}
