package app.core;

/** Activates the fetched config of its client once a fetch has succeeded. */
public final class ConfigActivator {
    public final RemoteConfigClient client;

    public ConfigActivator(RemoteConfigClient client) {
        this.client = client;
    }
}
