package app.core;

/** Plays audio through the stages of the builder's chain, with its capabilities. */
public final class AudioOutputSink {
    public final ProcessorChain processorChain;
    public final CapabilitiesProvider capabilitiesProvider;

    public AudioOutputSink(ComponentBuilder builder) {
        this.processorChain = (ProcessorChain) builder.processorChain;
        this.capabilitiesProvider = (CapabilitiesProvider) builder.target;
    }
}
