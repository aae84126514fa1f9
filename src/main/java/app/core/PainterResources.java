package app.core;

/** Painters of drawable resources, remembered in the composition. */
public final class PainterResources {
    private PainterResources() {
    }

    /** The painter of the drawable resource, rebuilt only when the resource changes. */
    public static IconPainter painter(int resId, Composer composer, int changed) {
        boolean resChanged = composer.changedInt(resId);
        Object remembered = composer.rememberedValue();
        if (resChanged || remembered == EmptySlot.INSTANCE) {
            IconPainter painter = new IconPainter(0, changed);
            painter.resource = resId;
            remembered = painter;
            composer.updateRememberedValue(remembered);
        }
        return (IconPainter) remembered;
    }
}
