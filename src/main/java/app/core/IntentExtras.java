package app.core;

import android.content.Intent;
import android.os.Parcelable;

/** Puts a credential request into the intent of the hidden sign-in activity. */
public final class IntentExtras {
    private IntentExtras() {
    }

    public static void putRequest(Parcelable request, Intent intent, String type) {
        intent.putExtra("REQUEST_TYPE", request);
        intent.putExtra("TYPE", type);
    }
}
