/*
 * Stateless in-progress purchase marker built with base value 1; every instance equals every other
 * and hashes to 1, so instance and fresh copies compare alike.
 */
package app.core;

public final class PurchaseInProgress extends PreferencesHolder {
    public static final PurchaseInProgress instance = new PurchaseInProgress();

    public PurchaseInProgress() {
        super(1);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof PurchaseInProgress;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return "PurchaseInProgress";
    }
}
