/*
 * Wraps a field name as a value object whose equality and hash come only from the name, so two
 * instances made by of with the same name match in maps and sets.
 */
package app.core;

/** The name under which an encoder writes one field. */
public final class EncodedField {
    public final String name;

    private EncodedField(String name) {
        this.name = name;
    }

    public static EncodedField of(String name) {
        return new EncodedField(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EncodedField && name.equals(((EncodedField) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "EncodedField{name=" + name + "}";
    }
}
