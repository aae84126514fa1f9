package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * A UI node that shows touch feedback: its interaction source, whether the feedback is bounded,
 * its radius, the locals it reads, and the delegate node that draws the feedback while one is set.
 */
public final class HostNode {
    public final Object source;
    public final boolean bounded;
    public final float radius;
    public final Map<Object, Object> locals = new HashMap<>();
    public final java.util.List<DelegateNode> delegates = new java.util.ArrayList<>();
    public DelegateNode delegateNode;

    public HostNode(Object source, boolean bounded, float radius) {
        this.source = source;
        this.bounded = bounded;
        this.radius = radius;
    }

    public void attachDelegate(DelegateNode node) {
        delegates.add(node);
    }

    public void detachDelegate(DelegateNode node) {
        delegates.remove(node);
    }
}
