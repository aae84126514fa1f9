package app.core;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

/**
 * A node that runs onClick when clicked and delegates to the indication node its factory makes;
 * with lazyIndication that node is made only when first needed.
 */
public final class ClickableNode extends ElementNode {
    public final Function0<?> onClick;
    public final boolean lazyIndication;
    /** The values provided to this node, by key (see NodeLocals). */
    public final HashMap<Object, Object> locals = new HashMap<>();
    public final ArrayList<Callbacks> delegates = new ArrayList<>();
    public IndicationFactory indicationFactory;
    public Callbacks indicationNode;

    public ClickableNode(Function0<?> onClick, boolean lazyIndication) {
        this.onClick = onClick;
        this.lazyIndication = lazyIndication;
    }

    /** Stops delegating to node. */
    public void undelegate(Callbacks node) {
        if (delegates.remove(node)) {
            node.onStop();
        }
    }

    /** Makes the indication node from the factory and delegates to it, unless one is there. */
    public void initializeIndication() {
        if (indicationNode == null && indicationFactory != null) {
            indicationNode = indicationFactory.create();
            delegates.add(indicationNode);
            indicationNode.onStart();
        }
    }
}
