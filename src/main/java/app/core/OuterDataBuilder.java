package app.core;

/** Builds a crash report's event around its application part (decorations). */
public final class OuterDataBuilder {
    public DataBuilder decorations;

    public CompositeDataBuilder build() {
        return new CompositeDataBuilder(decorations);
    }
}
