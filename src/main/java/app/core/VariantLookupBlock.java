package app.core;

/**
 * Builds the sheet that picks a variant of a one-option style: the pick goes into result.target
 * and found is set on Continue. Which variants it lists is not known yet.
 */
public final class VariantLookupBlock implements Action {
    public final AnyconsIconLoader loader;
    public final TaggedDelegate result;
    public final Action action;
    public final java.util.Collection entries;
    public final GestureState found;
    public final int kind;

    public VariantLookupBlock(AnyconsIconLoader loader, TaggedDelegate result, Action action, java.util.Collection entries, GestureState found, int kind) {
        this.loader = loader;
        this.result = result;
        this.action = action;
        this.entries = entries;
        this.found = found;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet) {
        throw new IllegalStateException("VariantLookupBlock not known yet");
    }
}
