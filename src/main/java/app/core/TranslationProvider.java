package app.core;

/** Gives the vertical translation a motion state is set to. */
public final class TranslationProvider {
    public final ValueProvider valueProvider;

    public TranslationProvider(ValueProvider valueProvider) {
        this.valueProvider = valueProvider;
    }
}
