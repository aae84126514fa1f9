package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;

/** The agenda that the agenda action opens: the calendar app at the present time. */
public final class CalendarAgenda implements ResultsLoader {
    public final Context context;

    public CalendarAgenda(Context context) {
        this.context = context;
    }

    @Override
    public void load() {
        Uri uri = CalendarContract.CONTENT_URI.buildUpon().appendPath("time")
                .appendPath(String.valueOf(System.currentTimeMillis())).build();
        try {
            LauncherUtils.launch(new Intent(Intent.ACTION_VIEW, uri), context, null);
        } catch (Exception e) {
            // No app takes the intent (ActivityLaunchFailedException, which Kotlin does not declare).
            if (!(e instanceof ActivityLaunchFailedException)) {
                throw e;
            }
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
        }
    }
}
