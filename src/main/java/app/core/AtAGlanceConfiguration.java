/*
 * Wraps one value with value-based equality: two configurations are equal when
 * EqualityUtils.areEqual finds their values equal, and hashCode and toString follow the wrapped
 * value.
 */
package app.core;

/**
 * The at-a-glance settings of a theme, held as one value.
 */
public final class AtAGlanceConfiguration {
    public final Object value;

    public AtAGlanceConfiguration(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AtAGlanceConfiguration && EqualityUtils.areEqual(((AtAGlanceConfiguration) other).value, value);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0 instead of throwing.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "AtAGlanceConfiguration(value=" + value + ")";
    }
}
