package app.core;

/**
 * The companion of an activity class.
 */
public final class CompanionHolder {
}
