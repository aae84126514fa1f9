package app.core;

/** Gives the vertical translation a motion state is set to. */
public final class TranslationSource {
    public final ValueProvider source;

    public TranslationSource(ValueProvider source) {
        this.source = source;
    }
}
