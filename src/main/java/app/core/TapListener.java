package app.core;

import android.view.GestureDetector;

/**
 * Gesture listener for taps on the home list; it leaves every gesture unhandled.
 */
public final class TapListener extends GestureDetector.SimpleOnGestureListener {
}
