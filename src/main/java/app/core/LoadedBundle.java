/*
 * Holds together the primary data, the secondary data and a third value that are loaded in
 * parallel, so that all three can be handed on as one result.
 */
package app.core;

/** The three values loaded in parallel, together. */
public final class LoadedBundle {
    public final PrimaryData primary;
    public final SecondaryData secondary;
    public final Object value;

    public LoadedBundle(PrimaryData primary, SecondaryData secondary, Object value) {
        this.primary = primary;
        this.secondary = secondary;
        this.value = value;
    }
}
