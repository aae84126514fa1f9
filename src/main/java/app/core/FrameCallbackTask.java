package app.core;

import android.view.Choreographer;

/** A frame callback waiting in a CallbackRegistry; taken out again when its waiter goes away. */
public interface FrameCallbackTask extends Choreographer.FrameCallback {
}
