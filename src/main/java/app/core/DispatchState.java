package app.core;

/** The state a dispatch is in. */
public interface DispatchState {
}
