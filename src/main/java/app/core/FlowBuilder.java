package app.core;

import java.util.Objects;

/** A modifier element that reports an element's interactions to its state, working in scope. */
public final class FlowBuilder implements FlowResult {
    public final InteractionState state;
    public final FlowScope scope;

    public FlowBuilder(InteractionState state, FlowScope scope) {
        this.state = state;
        this.scope = scope;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlowBuilder && ((FlowBuilder) other).state == state && Objects.equals(((FlowBuilder) other).scope, scope);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state) * 31 + Objects.hashCode(scope);
    }
}
