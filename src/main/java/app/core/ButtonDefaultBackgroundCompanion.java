package app.core;

import android.text.SpannableStringBuilder;

/**
 * Companion helpers for button labels.
 */
public final class ButtonDefaultBackgroundCompanion {
    private ButtonDefaultBackgroundCompanion() {
    }

    /** The label, followed on a second line by the secondary title when there is one. */
    public static CharSequence combine(CharSequence label, CharSequence secondaryTitle) {
        if (secondaryTitle == null || secondaryTitle.length() == 0) {
            return label;
        }
        return new SpannableStringBuilder(label).append('\n').append(secondaryTitle);
    }
}
