package app.core;

/**
 * The icon of a variant tile: the variant drawn through the action. How the loader draws one
 * preview is not known yet, so the tile keeps its own icon (as VariantIcon does).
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
