package app.core;

/**
 * The icon of a customise-sheet tile: the option drawn in the pack, chosen by kind (3 and 4
 * material shade and thickness, 5 and 6 chroma palette and thickness, 7 and 8 outline fill and
 * thickness). The loader draws icons of a whole pack entry (loadIconDrawable), not of one option,
 * so no preview is drawn and the tile shows no icon.
 */
public final class VariantIcon implements SuspendBlock {
    public final AnyconsIconLoader loader;
    public final PackSettings settings;
    public final Object option;
    public final int kind;

    public VariantIcon(AnyconsIconLoader loader, PackSettings settings, Object option, Object completion, int kind) {
        this.loader = loader;
        this.settings = settings;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view, Object argument) {
        return kotlin.Unit.INSTANCE;
    }
}
