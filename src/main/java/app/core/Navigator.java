package app.core;

/** Tells which screen is showing. */
public interface Navigator {
    Screen currentScreen();
}
