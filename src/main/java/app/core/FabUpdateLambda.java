/*
 * Runnable that puts the controller's current icon on a FloatingActionButton, reading the icon
 * each time it runs.
 */
package app.core;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Puts the controller's current icon on the FAB. */
public final class FabUpdateLambda implements Runnable {
    public final int kind;
    public final FloatingActionButton button;
    public final FabController controller;

    public FabUpdateLambda(int kind, FloatingActionButton button, FabController controller) {
        this.kind = kind;
        this.button = button;
        this.controller = controller;
    }

    @Override
    public final void run() {
        FabIcon icon = controller.icon;
        // A null controller icon clears the image; otherwise the drawable is loaded again from the
        // icon's resource on every run.
        button.setImageDrawable(icon != null ? icon.getDrawable() : null);
    }
}
