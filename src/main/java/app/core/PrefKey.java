/*
 * Wraps a preference name so that keys with equal names compare and hash alike, and print as that
 * name.
 */
package app.core;

/** The key of one preference, by name. */
public final class PrefKey {
    public final String name;

    public PrefKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Only another PrefKey can be equal; a PreferenceKey with the same name is not.
        return other instanceof PrefKey && ((PrefKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
