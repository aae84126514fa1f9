package app.core;

/**
 * An auth token with its lifetime and creation time in seconds.
 */
public final class TokenResult {
    public final long tokenExpiration;
    public final long tokenCreationTime;
    public final String token;

    public TokenResult(long tokenExpiration, long tokenCreationTime, String token) {
        this.tokenExpiration = tokenExpiration;
        this.tokenCreationTime = tokenCreationTime;
        this.token = token;
    }
}
