/*
 * Holds a context and config store; share builds a plain-text send intent carrying the app's store
 * page address, made from the package name, and opens a chooser titled from a string resource.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import dralalio.launcher.R;

/** Inviting a friend: the rewards come from configStore, share sends the invite. */
public final class InviteFlow {
    public final Context context;
    public final ConfigStore configStore;

    public InviteFlow(Context context, ConfigStore configStore) {
        this.context = context;
        this.configStore = configStore;
    }

    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        // NEW_TASK is added because the context need not be an activity, and starting an activity
        // from another context without it throws.
        context.startActivity(Intent.createChooser(send, context.getText(R.string.invite_a_friend))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
