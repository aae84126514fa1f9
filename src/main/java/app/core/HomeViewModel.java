package app.core;

import dralalio.launcher.ui.HomeActivity;

/** The home screen's view model: what the home activity's views hand their clicks to. */
public final class HomeViewModel {
    public final HomeClickHandler clickHandler;

    public HomeViewModel(HomeActivity activity) {
        this.clickHandler = new HomeClickHandler(activity);
    }
}
