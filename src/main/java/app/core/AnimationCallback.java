package app.core;

/**
 * A part of the home screen that the screen tells when the search input's focus changes; parts
 * that don't care keep the default.
 */
public interface AnimationCallback {
    default void onFocusStateChanged(boolean hasFocus) {
    }
}
