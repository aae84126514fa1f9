package app.core;

/** The user's personal defaults; swipeDefaults are the swipe actions a new app gets. */
public final class Personalization {
    public final SwipeActionDefaults swipeDefaults;

    public Personalization(SwipeActionDefaults swipeDefaults) {
        this.swipeDefaults = swipeDefaults;
    }

    public SwipeActionDefaults getSwipeDefaults() {
        return swipeDefaults;
    }
}
