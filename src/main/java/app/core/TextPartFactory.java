/*
 * Fills a string resource's %s and %n$s placeholders with the texts of TextPart arguments. Each
 * argument is appended as a CharSequence, so its spans survive.
 */
package app.core;

import android.text.SpannableStringBuilder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Builds text parts from string resources whose %s placeholders take other parts, spans kept. */
public final class TextPartFactory {
    private static final Pattern PLACEHOLDER = Pattern.compile("%(?:(\\d+)\\$)?s");

    private TextPartFactory() {
    }

    public static TextPart formatParts(int resId, TextPart[] args, Composer composer) {
        String template = AccessibilityHelper.stringResource(resId, composer);
        SpannableStringBuilder out = new SpannableStringBuilder();
        Matcher m = PLACEHOLDER.matcher(template);
        int last = 0;
        int next = 0;
        while (m.find()) {
            out.append(template, last, m.start());
            // Numbered placeholders are one-based and leave next unchanged, so "%2$s %s" gives
            // args[1] then args[0]. An index past the end of args throws.
            int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
            out.append(args[index].text);
            last = m.end();
        }
        // Copies the text after the last placeholder, or the whole template when none match.
        out.append(template, last, template.length());
        return new TextPart(out);
    }
}
