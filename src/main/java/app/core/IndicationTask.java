/*
 * Runs one of two actions on a clickable node, chosen by kind. Kind 0 reads the current indication
 * factory from the node's locals, stores it, and rebuilds the indication node when the factory
 * changed, returning the unit value. Any other kind calls the node's onClick and returns TRUE.
 */
package app.core;

public final class IndicationTask implements Producer {
    public final int kind;
    public final ClickableNode node;

    public IndicationTask(ClickableNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ClickableNode node = this.node;
        switch (kind) {
            case 0:
                {
                    // Picks up the provided indication factory and recreates the indication node when it changed
                    IndicationFactory factory = (IndicationFactory) NodeLocals.currentValueOf(node,
                            IndicationKeys.INDICATION);
                    // A null factory is reported through Errors.illegalArgument with the message
                    // below.
                    if (factory == null) {
                        Errors.illegalArgument("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: "
                                + factory);
                    }
                    IndicationFactory previousFactory = node.indicationFactory;
                    node.indicationFactory = factory;
                    // On the first run the previous factory is null, so the factory is only stored
                    // and nothing is rebuilt.
                    if (previousFactory != null && !Equality.areEqual(factory, previousFactory)) {
                        Callbacks indicationNode = node.indicationNode;
                        // A lazy node that has not yet built an indication node only records the
                        // new factory; otherwise the indication is rebuilt.
                        if (indicationNode != null || !node.lazyIndication) {
                            if (indicationNode != null) {
                                // The old indication node is undelegated before the field is
                                // cleared and initializeIndication runs again.
                                node.undelegate(indicationNode);
                            }
                            node.indicationNode = null;
                            node.initializeIndication();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    node.onClick.invoke();
                    return Boolean.TRUE;
                }
        }
    }
}
