package app.core;

import com.google.common.collect.ImmutableSet;

/**
 * Collects integers, in order and without repeats, into an unmodifiable set.
 */
public final class ImmutableListBuilder {
    private final ImmutableSet.Builder<Integer> builder;

    public ImmutableListBuilder(int expectedSize) {
        this.builder = ImmutableSet.builderWithExpectedSize(expectedSize);
    }

    public ImmutableListBuilder add(Integer value) {
        this.builder.add(value);
        return this;
    }

    public ImmutableSet<Integer> build() {
        return this.builder.build();
    }
}
