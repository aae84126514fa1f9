/*
 * Holds mutable scale, translation, rotation, elevation and timing properties for a motion. A bit
 * in changeFlags records each property a setter actually changes. Calls that store an equal value
 * are ignored and set no bit. reset restores the constructor defaults and zeroes the mask. Start,
 * end and current values are not stored here; they pass through to the motionValues object the
 * constructor creates.
 */
package app.core;

public final class MotionState implements MotionValue {

    /**
     * Scales start at 1 so an untouched state applies no scaling, matching what reset restores.
     */
    public float scaleX = 1;
    public float scaleY = 1;
    public float scaleZ = 1;
    public float translationX;
    public float translationY;
    public float rotation;
    public float elevation;
    public long duration;
    public long startTime;
    public long delay;
    public Easing2 easing;
    public boolean reversing;
    public int iterations;
    public long unspecifiedSize;
    public CoroutineLauncher pendingSpec;
    public MotionValue motionValues;
    public LayoutDirection direction;
    /**
     * Bits seen here: scaleX 0x1, scaleY 0x2, scaleZ 0x4, translationY 0x8, translationX 0x10,
     * rotation 0x20, easing 0x2000. Example: from defaults, setScaleX(2f) then setTranslationY(5f)
     * leaves 0x1 | 0x8 = 0x9.
     */
    public int changeFlags;

    /**
     * reset later restores these same easing, duration, delay, iterations, startTime, elevation
     * and unspecifiedSize values, but direction and motionValues are set only here.
     */
    public MotionState() {
        unspecifiedSize = 9205357640488583168L;
        easing = EasingDefaults.DEFAULT;
        duration = Time.ZERO;
        delay = Frame.ZERO;
        iterations = 3;
        startTime = Time.ZERO;
        elevation = 8.0f;
        motionValues = MotionFactory.createMotionValues();
        direction = LayoutDirection.Ltr;
    }

    // Restores the defaults; each changed property marks its bit, then all bits are cleared.
    public final void reset() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        setScaleZ(1.0f);
        setTranslationX(0.0f);
        setTranslationY(0.0f);
        if (rotation != 0.0f) { changeFlags |= 0x20; rotation = 0.0f; }
        long timeReset = Time.ZERO;
        int defaultIndex = Constants.DEFAULT_INDEX;
        // startTime and duration both return to Time.ZERO and are compared through
        // LongUtils.areEqual, while delay below uses a plain != check.
        if (!LongUtils.areEqual(startTime, timeReset)) { changeFlags |= 0x40; startTime = timeReset; }
        if (!LongUtils.areEqual(duration, timeReset)) { changeFlags |= 0x80; duration = timeReset; }
        float elevReset = 8.0f;
        if (elevation != elevReset) { changeFlags |= 0x800; elevation = elevReset; }
        long delayReset = Frame.ZERO;
        if (delay != delayReset) { changeFlags |= 0x1000; delay = delayReset; }
        setEasing(EasingDefaults.DEFAULT);
        if (reversing) { changeFlags |= 0x4000; reversing = false; }
        int loopReset = 3;
        if (iterations != loopReset) { changeFlags |= 0x80000; iterations = loopReset; }
        long sizeReset = 9205357640488583168L;
        // These two fields are overwritten every time without testing or marking a flag bit.
        unspecifiedSize = sizeReset;
        pendingSpec = null;
        changeFlags = 0;
    }

    public final void setEasing(Easing2 easing) {
        // Equality goes through ArrayConverters.areEqual, so an easing that compares equal leaves
        // the mask and field untouched.
        if (ArrayConverters.areEqual(this.easing, easing)) return;
        changeFlags |= 0x2000;
        this.easing = easing;
    }

    public final void setTranslationX(float value) {
        // With float ==, NaN never equals itself, so assigning NaN sets 0x10 every call. Switching
        // between 0.0f and -0.0f counts as no change.
        if (translationX == value) return;
        changeFlags |= 0x10;
        translationX = value;
    }

    @Override
    public final float getStartValue() {
        // Start, end and current values all pass through to motionValues, so they ignore the
        // fields above.
        return motionValues.getStartValue();
    }

    @Override
    public final float getEndValue() {
        return motionValues.getEndValue();
    }

    public final void setScaleZ(float value) {
        if (scaleZ == value) return;
        changeFlags |= 0x4;
        scaleZ = value;
    }

    public final void setScaleY(float value) {
        if (scaleY == value) return;
        changeFlags |= 0x2;
        scaleY = value;
    }

    public final void setScaleX(float value) {
        if (scaleX == value) return;
        changeFlags |= 0x1;
        scaleX = value;
    }

    public final void setTranslationY(float value) {
        if (translationY == value) return;
        changeFlags |= 0x8;
        translationY = value;
    }

    @Override
    public final float current() {
        return motionValues.current();
    }

    @Override
    public final void setCurrent(float value) {
        motionValues.setCurrent(value);
    }
}
