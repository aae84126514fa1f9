package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlinx.coroutines.Job;

/** Starts coroutines and opens links. */
public final class LaunchUtils {
    private LaunchUtils() {
    }

    /** launch with the default start (the start argument is not used). */
    public static Job launch$default(Object scope, Object context, int start, Object block, int flags) {
        return CoroutineLauncher.launch(scope, context, null, block, flags | 2);
    }

    /** Opens the link in the app that handles it; nothing happens when no app does. */
    public static void openLink(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e);
        }
    }
}
