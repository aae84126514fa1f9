/*
 * Holds an immutable enabled flag as a NamedProvider.
 */
package app.core;

public final class NamedFlag implements NamedProvider {
    public NamedFlag(final boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean enabled;

    @Override
    public final String getName() {
        throw null;
    }
}
