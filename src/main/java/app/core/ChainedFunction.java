/*
 * Composes two PlaybackCallback instances into one: apply feeds the first result into the second,
 * matches requires both parts to match, and equality and hashing depend on both parts in order.
 */
package app.core;

public final class ChainedFunction implements PlaybackCallback {
    public final PlaybackCallback first;
    public final PlaybackCallback second;

    public ChainedFunction(PlaybackCallback first, PlaybackCallback second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ChainedFunction)) {
            return false;
        }
        // The first part is compared with its own equals and the second through
        // EqualityUtils.areEqual.
        return this.first.equals(((ChainedFunction) obj).first)
                && EqualityUtils.areEqual(this.second, ((ChainedFunction) obj).second);
    }

    @Override
    public final Object apply(SuspendBlock block, Object obj) {
        return this.second.apply(block, this.first.apply(block, obj));
    }

    @Override
    public final boolean matches(Action e) {
        return this.first.matches(e) && this.second.matches(e);
    }

    @Override
    public final int hashCode() {
        return this.second.hashCode() * 31 + this.first.hashCode();
    }

    @Override
    public final String toString() {
        // Renders by running the chain on an empty string with DefaultBlock.INSTANCE; the cast
        // throws if the chain yields a non-string.
        return "[" + ((String) apply(DefaultBlock.INSTANCE, "")) + ']';
    }
}
