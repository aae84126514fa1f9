package app.core;

import android.view.View;

import dralalio.launcher.ui.HomeActivity;

/** Handles the clicks that the home screen hands on to its view model. */
public final class HomeClickHandler {
    public final HomeActivity activity;

    public HomeClickHandler(HomeActivity activity) {
        this.activity = activity;
    }

    public final void handleClick(View view) {
        throw new IllegalStateException("HomeClickHandler: what a home click does is not known yet");
    }
}
