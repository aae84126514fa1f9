package app.core;

/** Effect keys that never change, so the effect runs once. */
public final class EffectKeys {
    public static final Object UNIT = kotlin.Unit.INSTANCE;

    private EffectKeys() {
    }
}
