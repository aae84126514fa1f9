/*
 * Pairs two modifiers with value equality, so chains built from equal parts compare equal and hash
 * alike.
 */
package app.core;

import java.util.Objects;

/** Two modifiers chained: outer first, then inner. */
public final class CombinedModifier implements FlowResult {
    public final FlowResult outer;
    public final FlowResult inner;

    public CombinedModifier(FlowResult outer, FlowResult inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public boolean equals(Object other) {
        // Order matters: (a, b) and (b, a) differ unless a equals b.
        return other instanceof CombinedModifier && Objects.equals(((CombinedModifier) other).outer, outer)
                && Objects.equals(((CombinedModifier) other).inner, inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }
}
