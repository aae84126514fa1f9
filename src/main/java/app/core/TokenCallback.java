package app.core;

/**
 * Told of each state an installation entry reaches while a token is fetched; answers whether it
 * is done listening.
 */
public interface TokenCallback {
    boolean onFailure(Exception exception);

    boolean onSuccess(InstallationEntry entry);
}
