/*
 * Holds the constructor and property setters that a tree builder applies to UiNode instances; each
 * setter casts the node to UiNode and the value to its field's type, so a value of another type
 * throws ClassCastException.
 */
package app.core;

/** The constructor and property setters of a UiNode. */
public final class UiNodeSetters {
    public static final NodeFactory CONSTRUCTOR = UiNode::new;
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> ((UiNode) node).measurePolicy = value;
    public static final NodeSetter SET_LOCALS = (node, value) -> ((UiNode) node).locals = (LocalValues) value;
    public static final NodeSetter SET_MODIFIER = (node, value) -> ((UiNode) node).modifier = (FlowResult) value;
    /**
     * The Integer is unboxed on assignment, so a null value throws NullPointerException.
     */
    public static final NodeSetter SET_KEY_HASH = (node, value) -> ((UiNode) node).compoundKeyHash = (Integer) value;
    public static final KeyHashApplier APPLY_KEY_HASH = (node, keyHash) -> ((UiNode) node).compoundKeyHash = keyHash;

    private UiNodeSetters() {
    }
}
