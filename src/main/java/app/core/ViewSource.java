package app.core;

/** Owner of loadView, the suspend function a ViewContinuation re-enters. */
public interface ViewSource {
    Object loadView(ViewContinuation continuation);
}
