/*
 * Makes bold SpannableString copies of texts.
 */
package app.core;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

/** Styled copies of texts. */
public final class TextStyles {
    private TextStyles() {
    }

    /** The text in bold. */
    public static CharSequence bold(CharSequence text) {
        SpannableString styled = new SpannableString(text);
        // The span runs from 0 to the copy's length, covering the whole text; an empty text gets
        // an empty span.
        styled.setSpan(new StyleSpan(Typeface.BOLD), 0, styled.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styled;
    }
}
