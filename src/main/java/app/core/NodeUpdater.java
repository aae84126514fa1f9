package app.core;

/** Updates the node a composer is emitting. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Sets the property when the node is new or the value changed since the last composition. */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        boolean changed = composer.changed(value);
        if (composer.inserting || changed) {
            setter.set(composer.currentNode(), value);
        }
    }

    /** Hands a new node, or one whose key hash changed, the group's compound key hash. */
    public static void updateKeyHash(Composer composer, KeyHashApplier applier) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        boolean changed = composer.changedInt(keyHash);
        if (composer.inserting || changed) {
            applier.apply(composer.currentNode(), keyHash);
        }
    }

    /** The same for the video scene's UiComposer, whose setters are functions of node and value. */
    public static void set(kotlin.jvm.functions.Function2<Object, Object, Object> setter, UiComposer composer, Object value) {
        composer.setNodeValue(setter, value);
    }

    /** Runs block on the node a UiComposer is emitting. */
    public static void apply(UiComposer composer, kotlin.jvm.functions.Function1<Object, Object> block) {
        composer.applyToNode(block);
    }
}
