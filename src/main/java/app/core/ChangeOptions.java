package app.core;

/**
 * Options passed along with a {@link ChangeOps} change.
 */
public final class ChangeOptions {
}
