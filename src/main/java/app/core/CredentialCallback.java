package app.core;

/** Hears how a credential request ended. */
public interface CredentialCallback {
    void onError(Exception error);
}
