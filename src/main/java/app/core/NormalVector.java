/*
 * Pairs a value with its configuration, and compares pairs by both fields.
 */
package app.core;

/** A value (a Number) with the configuration it applies to. */
public final class NormalVector {
    public final Object value;
    public final Object config;

    public NormalVector(Object value, Object config) {
        this.value = value;
        this.config = config;
    }

    /**
     * Equal only when both fields match under Objects.equals, so a null field matches only null.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof NormalVector && java.util.Objects.equals(value, ((NormalVector) other).value)
                && java.util.Objects.equals(config, ((NormalVector) other).config);
    }

    /**
     * Hashes both fields together, so equal pairs always get equal hashes.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(value, config);
    }
}
