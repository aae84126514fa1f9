/*
 * Lazily computes a value for a HostNode, chosen by type. Type 0 keeps the owner's delegate node
 * in step with whether a configuration is present. Type 1 is handed to each newly created delegate
 * and yields the default accessibility value.
 */
package app.core;

public final class LayoutStateTask implements ValueProvider {
    public final int type;
    public final HostNode owner;

    public LayoutStateTask(HostNode owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final Object provide() {
        HostNode owner = this.owner;
        switch (this.type) {
            // A missing configuration detaches and clears any delegate. A present one creates and
            // attaches a delegate only when none exists; an existing delegate is kept.
            case 0:
                NodeConfiguration configuration = (NodeConfiguration) LocalReader.read(owner, ConfigurationLocal.KEY);
                DelegateNode current = owner.delegateNode;
                if (configuration == null) {
                    if (current != null) {
                        owner.detachDelegate(current);
                    }
                    owner.delegateNode = null;
                } else if (current == null) {
                    DefaultsValue defaults = DefaultsHolder.DEFAULT;
                    DelegateNode created = new DelegateNode(owner.source, owner.bounded, owner.radius, new MediaCallbackAdapter(14, owner), new LayoutStateTask(owner, 1));
                    owner.attachDelegate(created);
                    owner.delegateNode = created;
                }
                return UnitMarker.INSTANCE;
            default:
                // This reads the configuration the same way, but the returned value does not
                // depend on it.
                NodeConfiguration latest = (NodeConfiguration) LocalReader.read(owner, ConfigurationLocal.KEY);
                return AccessibilityUtils.DEFAULT;
        }
    }
}
