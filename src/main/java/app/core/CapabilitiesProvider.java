package app.core;

/** Hands out the audio capabilities its owner keeps up to date. */
public final class CapabilitiesProvider {
    public final ChannelOwner owner;

    public CapabilitiesProvider(ChannelOwner owner) {
        this.owner = owner;
    }
}
