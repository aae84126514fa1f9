package app.core;

/** Gives the state a dispatch starts in. */
public interface DispatchStateProvider {
    DispatchState createStartState(DispatchRequest request);
}
