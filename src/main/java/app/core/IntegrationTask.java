package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

/**
 * Sends one request, named by path, to the Sesame app's integration provider.
 */
public final class IntegrationTask extends AsyncTask<Void, Void, Void> {
    public final Context context;
    public final String path;

    public IntegrationTask(Context context, String path) {
        this.context = context.getApplicationContext();
        this.path = path;
    }

    @Override
    protected final Void doInBackground(Void... params) {
        Uri uri = IconUris.contentUri.buildUpon().appendEncodedPath(this.path)
                .appendQueryParameter("package", this.context.getPackageName()).build();
        try (Cursor cursor = this.context.getContentResolver().query(uri, null, null, null, null)) {
            // Only the request matters; the answer is not read.
        } catch (Throwable e) {
            Log.w("IntegrationTask", e);
        }
        return null;
    }
}
