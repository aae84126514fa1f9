package app.core;

/**
 * Declares no members; its only constructor is the implicit public no-argument one.
 */
public final class Placeholder {
}
