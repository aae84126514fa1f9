package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import dralalio.launcher.theming.ThemeManager;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Theme colours, accessibility settings and small helpers shared by views. The colour helpers take
 * an optional TypedValue to resolve into (null makes a new one) and the mask of the arguments left
 * out, which changes nothing here.
 */
public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    /**
     * The colour the theme of context gives attr; 0 when the theme does not set it. The palette
     * attributes take the tones of the theme colour the user applied (ThemeManager.paletteColor).
     */
    public static int resolveThemeColor(Context context, int attr, TypedValue typedValue, int mask) {
        TypedValue value = typedValue != null ? typedValue : new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        Integer applied = ThemeManager.paletteColor(context, attr);
        if (applied != null) {
            return applied;
        }
        if (value.resourceId != 0 && value.type != TypedValue.TYPE_NULL
                && (value.type < TypedValue.TYPE_FIRST_COLOR_INT || value.type > TypedValue.TYPE_LAST_COLOR_INT)) {
            return context.getColor(value.resourceId);
        }
        return value.data;
    }

    public static int resolveColor(Context context, int attr, TypedValue typedValue, int mask) {
        return resolveThemeColor(context, attr, typedValue, mask);
    }

    public static int resolveColor(Context context, int attr) {
        return resolveThemeColor(context, attr, null, 6);
    }

    public static int resolveAttrColor(Context context, int attr, TypedValue typedValue, int mask) {
        return resolveThemeColor(context, attr, typedValue, mask);
    }

    public static int themeColor$default(Context context, int attr, TypedValue typedValue, int mask) {
        return resolveThemeColor(context, attr, typedValue, mask);
    }

    /** Whether an accessibility service is on. */
    public static boolean isEnabled(Context context) {
        android.view.accessibility.AccessibilityManager manager =
                context.getSystemService(android.view.accessibility.AccessibilityManager.class);
        return manager != null && manager.isEnabled();
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isDarkTheme(Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Whether the system's high-contrast text setting is on. */
    public static boolean isHighContrast(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "high_text_contrast_enabled", 0) == 1;
    }

    public static void setDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    /** The identity hash of the object in hex, as shown in debug names. */
    /**
     * The opaque color blended, stepPercent at a time, toward black (darken) or white until its
     * contrast against the background reaches minContrast.
     */
    public static int adjustColor(int color, int background, int stepPercent, boolean darken, double minContrast) {
        int opaque = color | 0xFF000000;
        int backgroundOpaque = background | 0xFF000000;
        int adjusted = opaque;
        for (int percent = stepPercent; percent <= 100
                && androidx.core.graphics.ColorUtils.calculateContrast(adjusted, backgroundOpaque) < minContrast;
                percent += Math.max(stepPercent, 1)) {
            adjusted = androidx.core.graphics.ColorUtils.blendARGB(opaque, darken ? 0xFF000000 : 0xFFFFFFFF, percent / 100f);
        }
        return adjusted;
    }

    public static String hashHex(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }

    /** The simple class name and identity hash, e.g. "Dispatcher@1b6d3586". */
    public static String describe(Object object) {
        return object.getClass().getSimpleName() + "@" + hashHex(object);
    }

    /** The hash of a set: the sum of its elements' hashes, null counting 0. */
    public static int computeHash(Iterable<?> elements) {
        int hash = 0;
        for (Object element : elements) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    /** A scope whose coroutines run in the given context, e.g. on a dispatcher. */
    public static CoroutineScope withDispatcher(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Cancels the scope and its coroutines; the cause may be null. */
    public static void clearFocus(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** The app's long-lived scope: a supervisor job on the default dispatcher. */
    public static CoroutineScopeHolder defaultScope() {
        return new AppCoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault()));
    }

    /** The last step of letting go of a holder (SwitchTask types 0 and 2): a listener's key goes too. */
    public static void clearState(Object holder) {
        if (holder instanceof ListenerSlot) {
            ((ListenerSlot) holder).key = null;
        }
    }

    /** A scope for work in the given context; one that is no coroutine context runs on the IO dispatcher. */
    public static CoroutineScope describe(ClockHolder context) {
        return CoroutineScopeKt.CoroutineScope(context instanceof CoroutineContext ? (CoroutineContext) context
                : kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getIO()));
    }

    /** The default alphas of touch feedback: pressed, focused, dragged, hovered. */
    public static final float[] DEFAULT = {0.1f, 0.1f, 0.16f, 0.08f};

    /** Runs block (an app block or a Kotlin suspend lambda) in a new coroutine scope and waits for it and its children. */
    public static Object runScope(Object block, kotlin.coroutines.Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((scope, c) -> CoroutineLauncher.runBlock(block, scope, c), continuation);
    }
}
