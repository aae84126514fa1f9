package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The node constructor and the setters a composer applies to an emitted node. */
public final class NodeSetters {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();

    public static final Function2<Object, Object, Object> SET_MEASURE_POLICY = (node, value) -> {
        ((UiComposer.Node) node).measurePolicy = value;
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Object> SET_LOCALS = (node, value) -> {
        ((UiComposer.Node) node).locals = (RowState) value;
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Object> SET_KEY_HASH = (node, value) -> {
        ((UiComposer.Node) node).keyHash = (Integer) value;
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Object> SET_MODIFIER = (node, value) -> {
        ((UiComposer.Node) node).modifier = (UiModifier) value;
        return Unit.INSTANCE;
    };

    /** Marks a node as set up once its first values are in. */
    public static final Function1<Object, Object> INIT_NODE = node -> {
        ((UiComposer.Node) node).initialized = true;
        return Unit.INSTANCE;
    };

    private NodeSetters() {
    }
}
