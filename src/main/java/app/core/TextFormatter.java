package app.core;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The typeface and size scale that a list's text is set in; its static helpers put arguments into
 * resource texts ("%1$s" places) keeping the arguments' spans.
 */
public final class TextFormatter {
    public final Typeface typeface;
    public final float scale;

    public TextFormatter(Typeface typeface, float scale) {
        this.typeface = typeface;
        this.scale = scale;
    }

    /** Each argument is set in plain style. */
    public static CharSequence formatText(Context context, int res, Object... args) {
        FormatArg[] formatArgs = new FormatArg[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            formatArgs[i] = new FormatArg(0, arg instanceof CharSequence ? (CharSequence) arg : String.valueOf(arg));
        }
        return SpannedTexts.format(context, res, formatArgs);
    }

    public static CharSequence formatWithSpans(Context context, int res, FormatArg[] args) {
        return SpannedTexts.format(context, res, args);
    }
}
