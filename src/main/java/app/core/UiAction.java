package app.core;

/** An action run on the UI. */
public interface UiAction {
    void perform();
}
