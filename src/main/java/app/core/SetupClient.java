package app.core;

/**
 * A client that finishes setting up once its setup request succeeds. completeSetup records the
 * error (null on success) and the state the client was in.
 */
public final class SetupClient {
    public SetupResultListener resultListener;
    public Object state;
    public boolean setupComplete;
    public Throwable setupError;

    public Object currentState() {
        return state;
    }

    public void completeSetup(Throwable error, Object state) {
        this.setupError = error;
        this.state = state;
        this.setupComplete = true;
    }
}
