/*
 * Visibility listener for a plain FloatingActionButton. When the hide finishes, the update runs
 * and the button is shown again, so its content changes while it is off screen.
 */
package app.core;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dralalio.launcher.ui.HomeActivity;

/** Once the FAB is hidden, updates it and shows it again. */
public final class FabHideListener extends FloatingActionButton.OnVisibilityChangedListener {
    public final HomeActivity activity;
    public final FabController controller;
    public final Runnable update;
    public final int kind;

    public FabHideListener(HomeActivity activity, FabController controller, Runnable update, int kind) {
        this.activity = activity;
        this.controller = controller;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public void onHidden(FloatingActionButton button) {
        // The update comes before show, so the button never reappears with its old content.
        update.run();
        button.show();
    }
}
