package app.core;

import android.view.Window;

/** A window's insets controller from API 35 on: the window and the keyboard controller it hands on to. */
public final class Api35Delegate {
    public final Window window;
    public final DelegatingAdapter keyboard;

    public Api35Delegate(Window window, DelegatingAdapter keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }
}
