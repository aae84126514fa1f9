package app.core;

/** Told when a setup request finishes. */
public interface SetupListener {
    void onSetupFinished(SetupResult result);
}
