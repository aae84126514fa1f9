package app.core;

import android.view.View;

import dralalio.launcher.ui.HomeActivity;

/**
 * Handles the clicks that the home screen hands on to its view model. No home view hands its
 * click on with an action of its own, so a click changes nothing.
 */
public final class HomeClickHandler {
    public final HomeActivity activity;

    public HomeClickHandler(HomeActivity activity) {
        this.activity = activity;
    }

    public final void handleClick(View view) {
    }
}
