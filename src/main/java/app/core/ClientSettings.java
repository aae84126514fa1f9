package app.core;

/** Settings of a ServiceClient; DEFAULT holds none. */
public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();
}
