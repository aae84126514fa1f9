package app.core;

/** Holds a badge until SwitchTask type 2 lets it go. */
public final class BadgeHolder {
    public Object badge;

    public BadgeHolder(Object badge) {
        this.badge = badge;
    }
}
