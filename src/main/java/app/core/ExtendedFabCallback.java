/*
 * Serves as the change callback of a CustomExtendedFab. When the hide finishes, it runs the
 * supplied update, then calls animateMode with mode 0 and no callback, then marks the FAB
 * expanded.
 */
package app.core;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.ui.HomeActivity;

/** Once the extended FAB is hidden, updates it and shows it again. */
public final class ExtendedFabCallback extends ExtendedFloatingActionButton.OnChangedCallback {
    public final HomeActivity activity;
    public final FabController controller;
    public final Runnable update;
    public final CustomExtendedFab fab;

    public ExtendedFabCallback(HomeActivity activity, FabController controller, Runnable update, CustomExtendedFab fab) {
        this.activity = activity;
        this.controller = controller;
        this.update = update;
        this.fab = fab;
    }

    @Override
    public void onHidden(ExtendedFloatingActionButton button) {
        // The update runs before animateMode, so the new text and icon are already in place when
        // the animation starts.
        update.run();
        fab.animateMode(0, null);
        // Set only after animateMode has been called, so expanded is true from this point on.
        fab.expanded = true;
    }
}
