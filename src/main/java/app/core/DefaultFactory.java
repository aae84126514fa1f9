package app.core;

/** Prepares sources read through a builder with no further options. */
public final class DefaultFactory implements SourceListener {
    public final MediaBuilder builder;

    public DefaultFactory(MediaBuilder builder) {
        this.builder = builder;
    }

    @Override
    public PreparedSource create(SourceConfig config) {
        return new PreparedSource(config, builder, null);
    }
}
