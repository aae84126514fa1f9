package app.core;

/**
 * OklchColor's companion; it has no members.
 */
public final class OklchColorCompanion {
}
