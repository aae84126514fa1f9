package app.core;

/** The options a media source factory reads sources with. */
public final class FactoryOptions {
    public FactoryHelper helper;
    public boolean enabled;
    public int mode;
}
