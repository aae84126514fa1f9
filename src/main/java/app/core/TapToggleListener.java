/*
 * Turns a single tap into a section toggle: on tap-up it passes the layout, target view, scroll
 * view and image view it was built with to the host's toggleSection. It returns true, so the
 * gesture detector counts the tap as handled.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public final class TapToggleListener extends GestureDetector.SimpleOnGestureListener {
    public final ToggleHost host;
    public final View layout;
    public final View target;
    public final NestedScrollView scrollView;
    public final ImageView imageView;

    public TapToggleListener(ToggleHost dialog,
                             View layout,
                             View target,
                             NestedScrollView scrollView,
                             ImageView imageView) {
        this.host = dialog;
        this.layout = layout;
        this.target = target;
        this.scrollView = scrollView;
        this.imageView = imageView;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // The layout must be a ConstraintLayout, or the cast throws ClassCastException on the
        // first tap.
        ConstraintLayout mainContainer = (ConstraintLayout) layout;
        ToggleHostCompanion companion = ToggleHost.Companion;
        host.toggleSection(mainContainer, target, scrollView, imageView);
        return true;
    }
}
