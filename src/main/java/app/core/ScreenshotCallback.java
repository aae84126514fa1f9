package app.core;

/** Told about the screenshots the home screen's screenshot tool takes. */
public interface ScreenshotCallback {
}
