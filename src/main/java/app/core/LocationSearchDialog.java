package app.core;

import android.content.Context;

/** The dialog where the user enters the place the weather is shown for; it closes once a place is found. */
public final class LocationSearchDialog extends DialogBase {
    public LocationSearchDialog(Context context) {
        super(context);
    }
}
