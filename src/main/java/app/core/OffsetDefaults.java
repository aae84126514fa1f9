/*
 * A single shared instance, reached only through VALUE.
 */
package app.core;

/** The property behind SpringSpecs.DefaultOffsetSpring. */
public final class OffsetDefaults {
    public static final OffsetDefaults VALUE = new OffsetDefaults();

    private OffsetDefaults() {
    }
}
