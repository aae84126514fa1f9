package app.core;

/** The companion of a feed class. */
public final class FeedCompanion {
}
