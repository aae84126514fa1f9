package app.core;

/**
 * Tells whether an auth token is still good to hand out.
 */
public final class TokenUtils {
    /** A token that ends within this many seconds counts as expired already. */
    public static final long EXPIRY_BUFFER_SECONDS = 3600L;

    public final boolean isTokenExpired(InstallationEntry entry) {
        if (entry.authToken == null || entry.authToken.isEmpty()) {
            return true;
        }
        long nowSeconds = System.currentTimeMillis() / 1000L;
        return entry.tokenCreationTime + entry.tokenExpiration < nowSeconds + EXPIRY_BUFFER_SECONDS;
    }
}
