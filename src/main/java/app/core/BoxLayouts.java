package app.core;

import kotlin.jvm.functions.Function3;

/** Box layouts: the measure policy of a box, and boxes with and without content. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static LayoutPolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(new Placement(alignment.horizontalBias, alignment.verticalBias), propagateMinConstraints);
    }

    /** Emits a box without content that takes the size its modifier gives it. */
    public static void emptyBox(UiModifier modifier, UiComposer composer, int changed) {
        box(modifier, Alignments.TOP_START, null, composer);
    }

    /**
     * Emits a box node over modifier with its children placed at alignment; content (when not
     * null) composes them with the box scope, the composer and no changed flags.
     */
    public static void box(UiModifier modifier, BoxAlignment alignment, Function3<Object, Object, Object, Object> content,
                           UiComposer composer) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        RowState locals = composer.currentLocals();
        UiModifier materialized = composer.materialize(modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.setNodeValue(NodeSetters.SET_MEASURE_POLICY, boxMeasurePolicy(alignment, false));
        composer.setNodeValue(NodeSetters.SET_LOCALS, locals);
        composer.setNodeValue(NodeSetters.SET_KEY_HASH, keyHash);
        composer.applyToNode(NodeSetters.INIT_NODE);
        composer.setNodeValue(NodeSetters.SET_MODIFIER, materialized);
        if (content != null) {
            content.invoke(BoxArea.INSTANCE, composer, 0);
        }
        composer.endGroup(true);
    }
}
