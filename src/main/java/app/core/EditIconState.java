package app.core;

/** The app whose icon or name the user asked to edit. */
public final class EditIconState {
    public final BaseItem app;

    public EditIconState(BaseItem app) {
        this.app = app;
    }
}
