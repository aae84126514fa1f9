package app.core;

/**
 * This class has no members and cannot be extended.
 */
public final class Placeholder { }
