package app.core;

/** What hands task sets to the TaskDispatcher2s registered with it. */
public interface DispatchHost {
}
