package app.core;

import android.view.View;

import androidx.core.view.ViewCompat;

/** View work that waits until a view is attached. */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    /** Runs once the view is first attached: asks for the window insets to be applied to it again. */
    public static void onAttached(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
