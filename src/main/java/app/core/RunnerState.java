package app.core;

/** The states an effect runner passes through as it stops. */
public enum RunnerState {
    ShutDown,
    ShuttingDown
}
