package app.core;

/** The settings of the home tile shelf, with the navigation state its screens open in. */
public final class ShelfSettings {
    public final AppStateHolder screenState;

    public ShelfSettings(AppStateHolder screenState) {
        this.screenState = screenState;
    }
}
