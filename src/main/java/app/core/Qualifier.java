package app.core;

/** Names one binding among several of the same type, or a scope. */
public final class Qualifier {
    public final String value;

    public Qualifier(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Qualifier && ((Qualifier) other).value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
