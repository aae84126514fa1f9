/*
 * Runnable that copies a description and the controller's icon onto a CustomExtendedFab. The icon
 * is read from the controller when run is called, not when the object is built, so the icon set
 * last is the one shown.
 */
package app.core;

import dralalio.launcher.screen.CustomExtendedFab;

/** Puts the state's text and the controller's icon on the extended FAB. */
public final class ExtendedFabUpdate implements Runnable {
    public final CustomExtendedFab fab;
    public final FabController controller;
    public final CharSequence description;
    public final FabState state;
    public final int kind;

    public ExtendedFabUpdate(CustomExtendedFab fab, FabController controller, CharSequence description, FabState state,
            int kind) {
        this.fab = fab;
        this.controller = controller;
        this.description = description;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fab.setText(description);
        FabIcon icon = controller.icon;
        // With no icon on the controller the FAB gets a null icon and loses its old one; otherwise
        // a fresh drawable is loaded from the activity each time.
        fab.setIcon(icon != null ? icon.getDrawable() : null);
    }
}
