package app.core;

/** Composable lambdas remembered in a Composer's open group under a key. */
public final class EffectFactory {
    private EffectFactory() {
    }

    /** The lambda remembered under key: the first one given is kept. */
    public static Object create(int key, Object lambda, Composer composer) {
        composer.startReplaceableGroup(key);
        Object remembered = composer.rememberedValue();
        if (remembered == EmptySlot.EMPTY) {
            remembered = lambda;
            composer.updateRememberedValue(lambda);
        }
        composer.endGroup();
        return remembered;
    }
}
