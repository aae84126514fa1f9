package app.core;

/** The App row of the app whose icon or name the user asked to edit. */
public final class EditIconState {
    public final IconEntry app;

    public EditIconState(IconEntry app) {
        this.app = app;
    }
}
