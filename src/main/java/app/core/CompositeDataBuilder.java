package app.core;

/** A crash report's event, holding its application part (provider). */
public final class CompositeDataBuilder {
    public final DataBuilder provider;

    public CompositeDataBuilder(DataBuilder provider) {
        this.provider = provider;
    }

    public OuterDataBuilder createBuilder() {
        OuterDataBuilder builder = new OuterDataBuilder();
        builder.decorations = provider;
        return builder;
    }
}
