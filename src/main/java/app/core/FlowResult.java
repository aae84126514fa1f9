package app.core;

/**
 * A modifier: an ordered chain of elements that decorate a UI node (size, padding, background,
 * layer, ...). then (also apply and combine) chains another modifier after this one.
 */
public interface FlowResult {
    default FlowResult then(FlowResult other) {
        if (other == null || other == EmptyModifier.INSTANCE) {
            return this;
        }
        return new CombinedModifier(this, other);
    }

    default FlowResult apply(FlowResult other) {
        return then(other);
    }

    default FlowResult combine(FlowResult other) {
        return then(other);
    }
}
