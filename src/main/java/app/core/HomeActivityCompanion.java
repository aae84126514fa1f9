package app.core;

/**
 * The companion of the home activity.
 */
public final class HomeActivityCompanion {
}
