/*
 * A spec key that the integer mode alone identifies, whatever the state passed to the superclass.
 */
package app.core;

public final class ModeKey extends SpecKey {
    public final int mode;

    public ModeKey(int i) {
        // Mode 2 passes 2 as the second argument, otherwise 1; mode 3 passes 2 as the third
        // argument, otherwise null.
        super(SpringSpecs.DefaultSpatialSpring, i == 2 ? 2 : 1, i == 3 ? 2 : null);
        this.mode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ModeKey) && this.mode == ((ModeKey) obj).mode;
    }

    @Override
    public final int hashCode() {
        // The hash depends on mode alone, matching equals.
        return CommonUtils.decrementNonZero(this.mode);
    }
}
