package app.core;

import android.view.View;

/** View work that waits until a view is attached. */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    /** Runs once the view is first attached; what it does is not known yet. */
    public static void onAttached(View view) {
        throw new IllegalStateException("ViewCompatHelper.onAttached not known yet");
    }
}
