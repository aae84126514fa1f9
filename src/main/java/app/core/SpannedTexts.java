package app.core;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Texts from string resources whose "%1$s" places take styled arguments. */
public final class SpannedTexts {
    private static final Pattern PLACE = Pattern.compile("%(\\d+)\\$s");

    private SpannedTexts() {
    }

    /**
     * The resource text with each "%n$s" replaced by the text of argument n, set in that
     * argument's Typeface style (1 bold, 2 italic, 3 both; 0 plain).
     */
    public static CharSequence format(Context context, int res, FormatArg[] args) {
        String template = context.getString(res);
        SpannableStringBuilder out = new SpannableStringBuilder();
        Matcher matcher = PLACE.matcher(template);
        int last = 0;
        while (matcher.find()) {
            out.append(template, last, matcher.start());
            FormatArg arg = args[Integer.parseInt(matcher.group(1)) - 1];
            int start = out.length();
            out.append(arg.text);
            if (arg.style != 0) {
                out.setSpan(new StyleSpan(arg.style), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            last = matcher.end();
        }
        out.append(template, last, template.length());
        return out;
    }
}
