package app.core;

/** An action that may throw; CallableTask runs it and reports what it throws. */
public interface CallableAction {
    Object call() throws Exception;
}
