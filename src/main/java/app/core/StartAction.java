package app.core;

/** Work that waits until its lifecycle has started. */
public interface StartAction {
    void perform();
}
