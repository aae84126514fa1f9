package app.core;

/** A media source made ready: its configuration, what it is read through and its options (or null). */
public final class PreparedSource {
    public final SourceConfig config;
    public final MediaBuilder builder;
    public final FactoryOptions options;

    public PreparedSource(SourceConfig config, MediaBuilder builder, FactoryOptions options) {
        this.config = config;
        this.builder = builder;
        this.options = options;
    }
}
