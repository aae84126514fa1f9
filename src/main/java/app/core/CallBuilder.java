package app.core;

/**
 * A Play services API call: the remote call it runs, the features the service must offer, and
 * whether missing features are resolved by asking the user. build() gives the call itself.
 */
public final class CallBuilder {
    public RemoteCall remoteCall;
    public ApiFeature[] features;
    public boolean autoResolve = true;

    public static CallBuilder create() {
        return new CallBuilder();
    }

    public CallBuilder build() {
        return this;
    }
}
