/*
 * ValueResolver that ignores its context and, on each resolve call, returns the current value of
 * the wrapped LazyAnimationState, so later reads see later values.
 */
package app.core;

public final class DynamicValueHolder implements ValueResolver {
    public final LazyAnimationState state;

    public DynamicValueHolder(LazyAnimationState state) {
        this.state = state;
    }

    @Override
    public final Object resolve(ResolveContext context) {
        return state.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder otherHolder = (DynamicValueHolder) other;
        // Compares state by reference, which stays consistent with hashCode because one object
        // gives one hash.
        return this.state == otherHolder.state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
