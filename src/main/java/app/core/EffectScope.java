package app.core;

/** The receiver of a disposable effect; the effect returns what undoes it (a Runnable). */
public final class EffectScope {
    public static final EffectScope INSTANCE = new EffectScope();

    private EffectScope() {
    }
}
