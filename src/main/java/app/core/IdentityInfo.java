package app.core;

/** The installation's id and auth token; empty where they could not be had. */
public final class IdentityInfo {
    public final String id;
    public final String token;

    public IdentityInfo(String id, String token) {
        this.id = id;
        this.token = token;
    }
}
