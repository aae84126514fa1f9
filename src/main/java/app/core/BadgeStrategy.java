package app.core;

/** A badge strategy: whether it is active. */
public final class BadgeStrategy {
    public boolean active;
}
