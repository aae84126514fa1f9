package app.core;

/** A tile that previews an at-a-glance style in the styles list. */
public interface StyleTile {
    void bind(GlanceStyle style, StyleAdapterContract adapter, StartupProfiler profiler);
}
