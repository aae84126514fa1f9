package app.core;

/** Builds the application part of a crash report around its execution (decorations). */
public final class InnerDataBuilder {
    public Object decorations;

    public DataBuilder build() {
        return new ForwardWrapper(decorations);
    }
}
