package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * A node with a style, and the local values (keyed by their KEY objects) it can read. Not final:
 * the ripple host node that MediaCallbackAdapter kind 14 reads its colour from is one.
 */
public class StyledNode {
    public final Style style;
    public final Map<Object, Object> locals = new HashMap<>();

    public StyledNode(Style style) {
        this.style = style;
    }

    /** The local value under key, or null when none is set. */
    public Object currentValueOf(Object key) {
        return locals.get(key);
    }

    /** Where the node's colour comes from. */
    public static final class Style {
        public final Object colorSource;

        public Style(Object colorSource) {
            this.colorSource = colorSource;
        }
    }
}
