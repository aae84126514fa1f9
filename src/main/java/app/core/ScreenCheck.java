package app.core;

/** A check the presenter runs before it changes screens: it must be ready, then is prepared. */
public interface ScreenCheck {
    boolean isReady();

    void prepare();
}
