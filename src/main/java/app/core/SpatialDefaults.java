/*
 * Provides one shared instance; the private constructor allows no others.
 */
package app.core;

/** The property behind SpringSpecs.DefaultSpatialSpring. */
public final class SpatialDefaults {
    public static final SpatialDefaults VALUE = new SpatialDefaults();

    private SpatialDefaults() {
    }
}
