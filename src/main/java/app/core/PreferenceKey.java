/*
 * Wraps a preference name; it is equal, by name, only to another PreferenceKey, and uses the name
 * as its hash and its string.
 */
package app.core;

/** The key of one stored preference, by name. */
public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // A PrefKey with the same name does not count as equal.
        return other instanceof PreferenceKey && this.name.equals(((PreferenceKey) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
