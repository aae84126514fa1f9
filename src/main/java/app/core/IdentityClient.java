package app.core;

/** Hands out the installation's id and its auth token (a TokenResult), each as a task to await. */
public interface IdentityClient extends IdentitySource {
    IdentityTask getToken(boolean forceRefresh);

    IdentityTask getId();
}
