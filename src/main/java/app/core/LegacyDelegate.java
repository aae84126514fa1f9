package app.core;

import android.view.Window;

/** A window's insets controller below API 30: the window and the keyboard controller it hands on to. */
public final class LegacyDelegate {
    public final Window window;
    public final DelegatingAdapter keyboard;

    public LegacyDelegate(Window window, DelegatingAdapter keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }
}
