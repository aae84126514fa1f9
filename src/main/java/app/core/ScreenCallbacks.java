package app.core;

/** Told by the colour source when the colours the home screen is drawn with change. */
public interface ScreenCallbacks {
    void onContentChanged();
}
