/*
 * Two shared motion specs built from different default values; they also differ in their third
 * argument, 31 versus 7.
 */
package app.core;

public abstract class SpringSpecs {
    public static final MotionSpec DefaultSpatialSpring = new MotionSpec(new SpecWrapper(SpatialDefaults.VALUE), 1, 31, null, 56);

    public static final MotionSpec DefaultOffsetSpring = new MotionSpec(new SpecWrapper(OffsetDefaults.VALUE), 1, 7, null, 56);
}
