package app.core;

import android.view.Window;

/** A window's insets controller for API 30 to 34: the window and the keyboard controller it hands on to. */
public final class Api30Delegate {
    public final Window window;
    public final DelegatingAdapter keyboard;

    public Api30Delegate(Window window, DelegatingAdapter keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }
}
