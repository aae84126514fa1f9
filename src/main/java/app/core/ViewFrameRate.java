/*
 * Forwards the requested frame rate f unchanged to the given View.
 */
package app.core;

import android.view.View;

public abstract class ViewFrameRate {
    public static final void setFrameRate(View view, float f) {
        view.setRequestedFrameRate(f);
    }
}
