/*
 * Collects sheet text in one SpannableStringBuilder: append adds plain parts, and appendLink adds
 * a part that is underlined.
 */
package app.core;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

/** Builds a sheet text whose last part reads as a link (underlined). */
public final class TextBuilder {
    public final Context context;
    public final SpannableStringBuilder text = new SpannableStringBuilder();

    public TextBuilder(Context context) {
        this.context = context;
    }

    public final void append(CharSequence part) {
        text.append(part);
    }

    public final void appendLink(CharSequence link) {
        // The length is read before appending so the span starts where the link begins. Exclusive
        // bounds keep later appends from being underlined.
        int start = text.length();
        text.append(link);
        text.setSpan(new UnderlineSpan(), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
