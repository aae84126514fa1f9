package app.core;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Duration and rounding helpers. A duration is a long in the encoding of kotlin.time.Duration:
 * a whole number of nanoseconds shifted left by one, or, beyond about 146 years, milliseconds
 * shifted left by one with the low bit set. The unit may be any of the project's unit enums
 * (TimeUnit2, ...), matched by name to TimeUnit.
 */
public final class DurationHelper {
    public static final long MAX_NANOS = 4611686018426999999L;
    public static final long MAX_MILLIS = 4611686018427387903L;

    private DurationHelper() {
    }

    public static TimeUnit timeUnitOf(Enum<?> unit) {
        return TimeUnit.valueOf(unit.name());
    }

    private static long ofNanos(long nanos) {
        return nanos << 1;
    }

    private static long ofMillis(long millis) {
        return (millis << 1) + 1;
    }

    public static long toDuration(long value, Enum<?> unit) {
        TimeUnit timeUnit = timeUnitOf(unit);
        long maxInUnit = timeUnit.convert(MAX_NANOS, TimeUnit.NANOSECONDS);
        if (-maxInUnit <= value && value <= maxInUnit) {
            return ofNanos(TimeUnit.NANOSECONDS.convert(value, timeUnit));
        }
        long millis = TimeUnit.MILLISECONDS.convert(value, timeUnit);
        return ofMillis(Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis)));
    }

    public static long toDuration(double value, Enum<?> unit) {
        TimeUnit timeUnit = timeUnitOf(unit);
        double nanos = value * TimeUnit.NANOSECONDS.convert(1L, timeUnit);
        if (Double.isNaN(nanos)) {
            throw new IllegalArgumentException("Duration value cannot be NaN.");
        }
        long rounded = Math.round(nanos);
        if (-MAX_NANOS <= rounded && rounded <= MAX_NANOS) {
            return ofNanos(rounded);
        }
        long millis = Math.round(value * TimeUnit.MILLISECONDS.convert(1L, timeUnit));
        return ofMillis(Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis)));
    }

    public static long of(long value, Enum<?> unit) {
        return toDuration(value, unit);
    }

    public static long fromInt(int value, Enum<?> unit) {
        return toDuration((long) value, unit);
    }

    public static long fromDouble(double value, Enum<?> unit) {
        return toDuration(value, unit);
    }

    public static long inWholeMilliseconds(long duration) {
        return (duration & 1L) == 1L ? duration >> 1 : (duration >> 1) / 1000000L;
    }

    public static long inWholeNanoseconds(long duration) {
        if ((duration & 1L) == 0L) {
            return duration >> 1;
        }
        long millis = duration >> 1;
        return TimeUnit.NANOSECONDS.convert(millis, TimeUnit.MILLISECONDS);
    }

    /** Rounds half up, as Math.round does; NaN has no integer and throws. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }

    public static int scaled(float value) {
        return roundToInt(value);
    }

    public static int truncateToInt(double value) {
        return (int) value;
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    /** Whether timeMillis lies less than windowMillis before now. */
    public static boolean isRecent(long timeMillis, long windowMillis) {
        return System.currentTimeMillis() - timeMillis < windowMillis;
    }

    /** Padding of px on every side, rounded to whole pixels. */
    public static android.graphics.Rect toPadding(float px) {
        int p = roundToInt(px);
        return new android.graphics.Rect(p, p, p, p);
    }

    /** A cold flow that runs the block with the collector as its receiver on each collection. */
    public static Flow toFlow(SuspendBlock block) {
        return FlowKt.flow(block);
    }

    /** Whether at least interval milliseconds have passed from since to now. */
    public static boolean isElapsed(long since, long interval, long now) {
        return now - since >= interval;
    }

    /** Emits a surface node of the shape, padded by padding, with content inside it. */
    public static void Surface(FlowResult modifier, ContentPadding padding, ItemShape shape,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        FlowResult surface = LayerAnimations.clip(modifier, shape, 0).then(new PaddingModifier(padding));
        NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, surface);
        content.invoke(composer, 0);
        composer.end(true);
    }

    /** A dialog laid out with modifier: a node holding its content, then its buttons. */
    public static void dialogLayout(FlowResult modifier, Object properties, Object content, Object buttons, Composer composer, int changed, int defaults) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, modifier);
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        ((kotlin.jvm.functions.Function2) buttons).invoke(composer, 0);
        composer.end(true);
    }
}
