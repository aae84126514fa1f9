package app.core;

/** The application part of a crash report, holding its execution (a CompositeData). */
public final class ForwardWrapper extends DataBuilder {
    public final Object data;

    public ForwardWrapper(Object data) {
        this.data = data;
    }

    @Override
    public InnerDataBuilder newBuilder() {
        InnerDataBuilder builder = new InnerDataBuilder();
        builder.decorations = data;
        return builder;
    }
}
