package app.core;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

/** Text in the link look: linkInfo styles links; linkText emphasises a quoted label. */
public final class LinkText {
    public static final LinkInfo linkInfo = new LinkInfo(true, false);

    private LinkText() {
    }

    /** The string resource in bold, as labels of buttons are quoted in a message. */
    public static TextPart linkText(int resId, Composer composer) {
        SpannableString text = new SpannableString(AccessibilityHelper.stringResource(resId, composer));
        text.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return new TextPart(text);
    }
}
