package app.core;

/** Row measure policies, remembered in the composition. */
public final class IconHelper {
    private IconHelper() {
    }

    /** The row policy for the arrangement and vertical alignment, rebuilt only when either changes. */
    public static RowPolicy rememberIcon(DpSpec arrangement, Placement alignment, Composer composer, int changed) {
        boolean changedInputs = composer.changed(arrangement) | composer.changed(alignment);
        Object remembered = composer.rememberedValue();
        if (changedInputs || remembered == EmptySlot.INSTANCE) {
            remembered = new RowPolicy(arrangement, alignment);
            composer.updateRememberedValue(remembered);
        }
        return (RowPolicy) remembered;
    }
}
