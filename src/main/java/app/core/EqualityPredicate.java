/*
 * Matches an item when the value the accessor extracts from it equals expected, as decided by
 * BooleanUtils.areEqual.
 */
package app.core;

public final class EqualityPredicate implements ItemPredicate {
    public final Object expected;
    public final ClickListener2 accessor;

    public EqualityPredicate(Object expected, ClickListener2 accessor) {
        this.expected = expected;
        this.accessor = accessor;
    }

    @Override
    public final boolean test(Object item) {
        return BooleanUtils.areEqual(
                this.accessor.invoke(item),
                this.expected
        );
    }
}
