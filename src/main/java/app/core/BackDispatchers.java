package app.core;

import android.view.View;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.ViewTreeOnBackPressedDispatcherOwner;

/** Finds what handles the back press for a view. */
public final class BackDispatchers {
    private BackDispatchers() {
    }

    /** The back dispatcher owner set on the view or its nearest parent, or null. */
    public static OnBackPressedDispatcherOwner findOwner(View view) {
        return ViewTreeOnBackPressedDispatcherOwner.get(view);
    }
}
