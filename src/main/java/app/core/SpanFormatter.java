/*
 * Loads the string, then looks for the numbered placeholder of each argument, falling back to the
 * first remaining plain %s. It replaces that placeholder with the argument's text and styles that
 * range. An argument with no placeholder left is skipped.
 */
package app.core;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

/** Fills a string resource's %1$s, %2$s, ... (or plain %s) placeholders with styled arguments. */
public final class SpanFormatter {
    private SpanFormatter() {
    }

    public static CharSequence format(Context context, int resId, StyledArg... args) {
        SpannableStringBuilder text = new SpannableStringBuilder(context.getString(resId));
        for (int i = 0; i < args.length; i++) {
            String placeholder = "%" + (i + 1) + "$s";
            // The text is searched again on each pass because earlier replacements shift later
            // positions.
            int start = text.toString().indexOf(placeholder);
            if (start < 0) {
                placeholder = "%s";
                start = text.toString().indexOf(placeholder);
            }
            if (start < 0) {
                continue;
            }
            StyledArg arg = args[i];
            text.replace(start, start + placeholder.length(), arg.text);
            // The span covers exactly the inserted text: replacing %1$s at index 4 with "Bob"
            // styles 4 to 7. Exclusive bounds leave text typed at either edge unstyled.
            text.setSpan(new StyleSpan(arg.style), start, start + arg.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
