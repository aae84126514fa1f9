/*
 * Keeps the context and retry action of one purchase attempt, and opens an email to support that
 * carries a failure's message.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.util.exception.PvException;

/** One purchase attempt: retry starts it again, contactSupport writes to support about its failure. */
public final class PurchaseSession {
    public final Context context;
    public final Action retry;

    public PurchaseSession(Context context, Action retry) {
        this.context = context;
        this.retry = retry;
    }

    public void contactSupport(PvException e) {
        // A mailto uri with ACTION_SENDTO limits the choice to email apps, and NEW_TASK lets a
        // non-activity context start it. String.valueOf turns a null message into the text "null".
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@app.example"))
                .putExtra(Intent.EXTRA_SUBJECT, "Purchase verification failed")
                .putExtra(Intent.EXTRA_TEXT, String.valueOf(e.getMessage()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
