package app.core;

import android.content.Context;
import android.content.Intent;

import java.io.File;

/**
 * The backup screen's state: primary is the account's session (read as a SessionStore), proOffer
 * opens the Pro offer that backs up to the cloud.
 */
public final class BackupState {
    public final ComponentSource primary;
    public final Context context;
    public final Action proOffer;

    public BackupState(ComponentSource primary, Context context, Action proOffer) {
        this.primary = primary;
        this.context = context;
        this.proOffer = proOffer;
    }

    /** Opens the launcher's store page, to update it (a backup from a newer version). */
    public void requestUpdate() {
        LaunchUtils.openLink(context, "market://details?id=" + context.getPackageName());
    }

    /** Shares the backup file through the app's file provider. */
    public void share(File file) {
        Intent send = ShareIntents.createShareIntent(context, file, null);
        context.startActivity(Intent.createChooser(send, file.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
