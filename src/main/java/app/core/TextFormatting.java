/*
 * Appends one newline character to the given builder, changing it in place.
 */
package app.core;

import android.text.SpannableStringBuilder;

public final class TextFormatting {
    private TextFormatting() {
    }

    public static void appendLineBreak(SpannableStringBuilder builder) {
        builder.append('\n');
    }
}
