package app.core;

/** A media source whose metadata is to be read: its source and the renderers that read it. */
public final class MetadataSource {
    public final SourceConfig config;
    public final PreparedSource source;
    public final TaskHandler handler;
    public final TaggedDelegate renderers;

    public MetadataSource(SourceConfig config, PreparedSource source, TaskHandler handler, TaggedDelegate renderers) {
        this.config = config;
        this.source = source;
        this.handler = handler;
        this.renderers = renderers;
    }
}
