package app.core;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.PvException;

/** Messages for purchases that could not be verified. */
public final class PurchaseErrorMessages {
    private PurchaseErrorMessages() {
    }

    /** A failure may be tried again; a purchase only not completed is described and not retried. */
    public static ErrorDescription describe(Context context, PvException e) {
        boolean failed = e.reason.isError();
        SpannableStringBuilder message = new SpannableStringBuilder(context.getText(failed
                ? R.string.purchase_failed_description : R.string.purchase_not_completed_description));
        if (e.getMessage() != null) {
            message.append("\n\n").append(e.getMessage());
        }
        return new ErrorDescription(message, failed);
    }
}
