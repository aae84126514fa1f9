package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The secret command that opens an entered link, to test how app links are handled. */
public final class AppLinkCommand {
    public final Context context;

    public AppLinkCommand(Context context) {
        this.context = context;
    }

    /** Opens the link with whichever app handles it; returns whether one did. */
    public boolean open(CharSequence link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.toString().trim()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
