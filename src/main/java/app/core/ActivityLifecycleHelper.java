package app.core;

import android.text.TextPaint;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ActivityLifecycleHelper {
    private ActivityLifecycleHelper() {
    }

    /** The coroutine scope tied to the owner's lifecycle; it is cancelled when the owner is destroyed. */
    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return scopeOf(owner);
    }

    /** Draws a measured label in the packed colour with its top left at the packed offset. */
    public static void placeLabel(DrawScope scope, ThemeEventFlag label, long color, long topLeft) {
        TextPaint paint = new TextPaint(label.paint);
        paint.setColor((int) (color >>> 32));
        scope.nativeCanvas().drawText(label.text, Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) topLeft) - paint.getFontMetricsInt().ascent, paint);
    }
}
