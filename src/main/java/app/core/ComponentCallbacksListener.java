package app.core;

import android.content.ComponentCallbacks2;

/** Component callbacks registered with the application while a view is attached. */
public interface ComponentCallbacksListener extends ComponentCallbacks2 {
}
