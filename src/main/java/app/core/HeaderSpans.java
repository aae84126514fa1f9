package app.core;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

/** Builds a header's text: an icon before the title. */
public final class HeaderSpans {
    private HeaderSpans() {
    }

    /** Appends the icon, at its own size unless bounds are set, and a space; nothing when there is no icon. */
    public static SpannableStringBuilder appendPrefix(SpannableStringBuilder builder, Drawable prefix) {
        if (prefix == null) {
            return builder;
        }
        Drawable icon = prefix.mutate();
        if (icon.getBounds().isEmpty()) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        int start = builder.length();
        builder.append('\uFFFC');
        builder.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(' ');
        return builder;
    }
}
