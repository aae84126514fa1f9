package app.core;

/** The key under which the registry hands out the user's session (DefaultSessionHandle). */
public interface SessionHandle {
    void start();

    boolean isStarted();
}
