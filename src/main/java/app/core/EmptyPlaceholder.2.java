package app.core;

/**
 * Declares no fields or methods and carries no state.
 */
public final class EmptyPlaceholder {
}
