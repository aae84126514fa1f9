/*
 * Returns a value kept in the composer's slot. It rebuilds that value through init when any input
 * reports a change or nothing has been stored yet.
 */
package app.core;

/** State remembered across compositions, made by init the first time. */
public final class SaveableStates {
    private SaveableStates() {
    }

    public static Object rememberSaveable(Object[] inputs, ValueProvider init, Composer composer) {
        boolean changed = false;
        for (Object input : inputs) {
            changed |= composer.changed(input);
        }
        Object remembered = composer.rememberedValue();
        // EmptySlot marks a slot never written, so even with no inputs init runs once on the first
        // call.
        if (changed || remembered == EmptySlot.INSTANCE) {
            remembered = init.get();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }
}
