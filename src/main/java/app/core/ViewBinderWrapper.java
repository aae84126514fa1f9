package app.core;

/** Binds the error rows of the at-a-glance styles list; inflation failures go to the logger. */
public final class ViewBinderWrapper {
    public final AtAGlanceHost host;
    public final InflaterExceptionLogger logger;

    public ViewBinderWrapper(AtAGlanceHost host, InflaterExceptionLogger logger) {
        this.host = host;
        this.logger = logger;
    }
}
