package app.core;

/**
 * Where a running loading animation stands, kept while its coroutine is suspended.
 */
public final class AnimationState {
}
