package app.core;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class AccessibilityHelper {
    /** Trace.TRACE_TAG_APP. */
    public static final long traceTag = 1L << 12;
    /** Trace.asyncTraceEnd, looked up once by its caller. */
    public static Method asyncTraceEnd;

    public static float[] copyOf(int length, float[] source) {
        return Arrays.copyOf(source, length);
    }

    /** Whether the node is kept from accessibility services. */
    public static boolean isSuppressed(StateInput state) {
        return state.store.bundle.containsKey(StateKeys.hiddenKey);
    }

    /** The shape surfaces take unless given one: a plain rectangle. */
    public static final ItemShape DEFAULT_STYLE = Shapes.RECTANGLE;

    /** The string resource, read through the composition's context. */
    public static String stringResource(int resId, Composer composer) {
        return ((android.content.Context) composer.consume(CompositionLocals.localContext)).getString(resId);
    }
}
