package app.core;

/** Names a Play services API a client talks to, e.g. "ads_identifier:api". */
public final class ApiKey {
    public final String name;

    public ApiKey(String name) {
        this.name = name;
    }
}
