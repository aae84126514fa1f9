package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/** Helpers that add spans and breaks to a text being built. */
public final class SpanUtils {
    private SpanUtils() {
    }

    /** Appends one character carrying the span (such as an image span that replaces it). */
    public static SpannableStringBuilder applySpan(SpannableStringBuilder builder, Object span) {
        int start = builder.length();
        builder.append(' ');
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static SpannableStringBuilder appendSpan(SpannableStringBuilder builder, Object span) {
        return applySpan(builder, span);
    }

    /** Appends the drawable inline at the text's size, tinted when a colour is given. */
    public static SpannableStringBuilder appendIcon(SpannableStringBuilder builder, Context context, Drawable drawable,
            Integer tint, boolean tintWithText) {
        if (tint != null) {
            drawable = TintUtils.tint(tint, drawable);
        }
        return applySpan(builder, new CenteredImageSpan(drawable, 1.0f, tintWithText));
    }

    /** Ends the paragraph and leaves an empty line before the next one. */
    public static SpannableStringBuilder appendParagraphBreak(SpannableStringBuilder builder) {
        return builder.append("\n\n");
    }
}
