/*
 * Handles clicks on two preference rows, chosen by kind. Kind 0 opens one link through the
 * coroutine launcher. Any other kind starts a VIEW intent for a second link from the clicked row's
 * view. Each branch logs its own tracking event.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dralalio.launcher.R;

public final class LinkClickListener implements ClickHandler2 {
    public final int kind;
    public final HostActivity host;

    public LinkClickListener(HostActivity hostActivity, int i) {
        this.kind = i;
        this.host = hostActivity;
    }

    @Override
    public final boolean onClick(BasePreference basePreference, MapItemViewHolder mapItemViewHolder) {
        int i = this.kind;
        HostActivity hostActivity = this.host;
        // Only 0 is matched explicitly, so kinds 1, 2 and any other value all open the
        // translations link.
        switch (i) {
            case 0:
                Context context = hostActivity.context;
                CoroutineLauncher.openUrl(context, context.getString(R.string.medium_link));
                Tracker.logEvent(Prefs.Companion, "pref_medium");
                return false;
            default:
                // Only the default branch uses the view holder, which it passes along when
                // starting the intent.
                View view = mapItemViewHolder.itemView;
                Context context2 = hostActivity.context;
                String string = context2.getString(R.string.translations_link);
                ViewParents.startIntent(new Intent("android.intent.action.VIEW", Uri.parse(string)), context2, view);
                Tracker.logEvent(Prefs.Companion, "pref_translations");
                return false;
        }
    }
}
