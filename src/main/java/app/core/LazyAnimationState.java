package app.core;

/**
 * Animation state whose current value is read on demand.
 */
public interface LazyAnimationState {
    Object getValue();
}
