package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

/** Builds styled texts from string resources. */
public final class RichText {
    private RichText() {
    }

    /** The title in bold, then the body on the next line; host is what shows the text. */
    public static CharSequence titleAndBody(Context context, int titleRes, Object host, int bodyRes) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append(context.getText(titleRes));
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append('\n');
        text.append(context.getText(bodyRes));
        return text;
    }
}
