package app.core;

/**
 * The icon of a variant tile: the variant drawn through the action. As for VariantIcon, the loader
 * draws no preview of one variant, so the tile shows no icon.
 */
public final class VariantSelectTask implements SuspendBlock {
    public final AnyconsIconLoader loader;
    public final Action action;
    public final Object variant;
    public final int kind;

    public VariantSelectTask(AnyconsIconLoader loader, Action action, Object variant, Object completion, int kind) {
        this.loader = loader;
        this.action = action;
        this.variant = variant;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view, Object argument) {
        return kotlin.Unit.INSTANCE;
    }
}
