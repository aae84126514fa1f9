package app.core;

/** A crash report's application part; newBuilder starts a copy of it. */
public abstract class DataBuilder {
    public abstract InnerDataBuilder newBuilder();
}
