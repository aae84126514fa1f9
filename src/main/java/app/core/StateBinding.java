package app.core;

/** A layer property bound to the value a SubscriptionHandle holds. */
public final class StateBinding {
    public final SubscriptionHandle state;
    public final Object fallback;

    public StateBinding(SubscriptionHandle state, Object fallback) {
        this.state = state;
        this.fallback = fallback;
    }

    public Object getValue() {
        return state.value != null ? state.value : fallback;
    }
}
