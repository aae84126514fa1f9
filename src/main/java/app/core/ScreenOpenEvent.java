package app.core;

/**
 * Opens the screen of the home tile shelf's settings picked by kind (kind 5 from a long press on
 * a media tile). Which screen that is, is not known yet.
 */
public final class ScreenOpenEvent implements Action {
    public final ShelfSettings settings;
    public final int kind;

    public ScreenOpenEvent(ShelfSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        throw new IllegalStateException("ScreenOpenEvent kind " + kind + ": the screen is not known yet");
    }
}
