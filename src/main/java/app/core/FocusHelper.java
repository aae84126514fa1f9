/*
 * Applies a focusability mode and the default focus highlight flag to a view through one shared
 * instance.
 */
package app.core;

import android.view.View;

public final class FocusHelper {
    public static final FocusHelper INSTANCE = new FocusHelper();

    public final void applyFocus(View view, int focusable, boolean defaultFocusHighlightEnabled) {
        view.setFocusable(focusable);
        view.setDefaultFocusHighlightEnabled(defaultFocusHighlightEnabled);
    }
}
