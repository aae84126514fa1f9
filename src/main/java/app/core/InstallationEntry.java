package app.core;

/**
 * The stored state of this installation: its registration status and its auth token, with the
 * token's lifetime and creation time in seconds.
 */
public final class InstallationEntry {
    public final int status;
    public final String authToken;
    public final long tokenExpiration;
    public final long tokenCreationTime;

    public InstallationEntry(int status, String authToken, long tokenExpiration, long tokenCreationTime) {
        this.status = status;
        this.authToken = authToken;
        this.tokenExpiration = tokenExpiration;
        this.tokenCreationTime = tokenCreationTime;
    }
}
