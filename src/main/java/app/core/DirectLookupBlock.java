package app.core;

/**
 * Builds the sheet for a style picked without a preview list: the pick goes into settings.value
 * and found is set on Continue. What the sheet offers is not known yet.
 */
public final class DirectLookupBlock implements Action {
    public final AnyconsIconLoader loader;
    public final PackSettings settings;
    public final IconPackEntry entry;
    public final GestureState found;
    public final int kind;

    public DirectLookupBlock(AnyconsIconLoader loader, PackSettings settings, IconPackEntry entry, GestureState found, int kind) {
        this.loader = loader;
        this.settings = settings;
        this.entry = entry;
        this.found = found;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet) {
        throw new IllegalStateException("DirectLookupBlock not known yet");
    }
}
