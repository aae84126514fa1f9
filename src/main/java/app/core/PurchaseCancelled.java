/*
 * Stateless cancelled-purchase marker built with base value 3; every instance equals every other
 * and hashes to 3, so instance and fresh copies compare alike.
 */
package app.core;

public final class PurchaseCancelled extends PreferencesHolder {
    public static final PurchaseCancelled instance = new PurchaseCancelled();

    public PurchaseCancelled() {
        super(3);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof PurchaseCancelled;
    }

    @Override
    public final int hashCode() {
        return 3;
    }

    @Override
    public final String toString() {
        return "PurchaseCancelled";
    }
}
