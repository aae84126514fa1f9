package app.core;

import java.util.Objects;

/**
 * A clickable modifier element: while enabled, a click runs onClick; interactions go to state and
 * indication (null for none) draws them.
 */
public final class FlowCollector implements FlowResult {
    public final InteractionState state;
    public final Object indication;
    public final boolean enabled;
    public final ValueProvider onClick;

    public FlowCollector(InteractionState state, Object indication, boolean enabled, ValueProvider onClick) {
        this.state = state;
        this.indication = indication;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FlowCollector)) {
            return false;
        }
        FlowCollector that = (FlowCollector) other;
        return that.state == state && Objects.equals(that.indication, indication) && that.enabled == enabled
                && Objects.equals(that.onClick, onClick);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(state), indication, enabled, onClick);
    }
}
