package app.core;

/** The state of a job that has not completed: whether it is active, and its error list if any. */
public interface IncompleteState {
    boolean isActive();

    ErrorInfo getError();
}
