/*
 * Compares items by the kind fixed at construction. Kind 11 is the only kind handled; any other
 * kind throws on the first compare.
 */
package app.core;

import java.util.Comparator;

/** Orders items, by kind: 11 puts the most used ItemUsage first. */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 11:
                // Passing second before first puts larger millis earlier, so 500 sorts before 200.
                return Long.compare(((ItemUsage) second).usage.millis, ((ItemUsage) first).usage.millis);
            default:
                throw new IllegalStateException("No comparator of kind " + kind);
        }
    }
}
