package app.core;

/** Prepares sources read through a builder with the given options. */
public final class ExtendedFactory implements SourceListener {
    public final MediaBuilder builder;
    public final FactoryOptions options;

    public ExtendedFactory(MediaBuilder builder, FactoryOptions options) {
        this.builder = builder;
        this.options = options;
    }

    @Override
    public PreparedSource create(SourceConfig config) {
        return new PreparedSource(config, builder, options);
    }
}
