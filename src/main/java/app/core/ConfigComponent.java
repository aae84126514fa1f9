package app.core;

/** The remote config component: hands out its default client. */
public final class ConfigComponent implements ConfigInterop {
    public final RemoteConfigClient defaultClient;

    public ConfigComponent(RemoteConfigClient defaultClient) {
        this.defaultClient = defaultClient;
    }

    public RemoteConfigClient getDefaultClient() {
        return this.defaultClient;
    }
}
