package app.core;

/** Told when a setup request fails. */
public interface SetupResultListener {
    void onSetupFailed(SetupResult result);
}
