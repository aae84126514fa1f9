/*
 * A default-styled button that takes three colors from the current theme: fill from
 * backgroundColorSecondary, ripple from onBackgroundRippleColor and stroke from primaryColorThin.
 * They are read in array order after the superclass has set shape, padding and stroke width.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.core.PreferenceFactory;

import dralalio.launcher.R;

public final class ButtonOnBackground extends ButtonDefaultBackground {

    public ButtonOnBackground(Context context, AttributeSet attrs, int i) {
        // Flag bit 2 drops the attribute set.
        super(context, (i & 2) != 0 ? null : attrs, 0);
        // Only the theme is consulted, not attrs; each index below matches that attribute's
        // position in the array.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{R.attr.backgroundColorSecondary, R.attr.onBackgroundRippleColor, R.attr.primaryColorThin});
        try {
            PreferenceFactory.validateIndex(obtainStyledAttributes, 0);
            // A missing attribute gives 0, a transparent color.
            setBackgroundColor(obtainStyledAttributes.getColor(0, 0));
            PreferenceFactory.validateIndex(obtainStyledAttributes, 1);
            setRippleColor(ColorStateList.valueOf(obtainStyledAttributes.getColor(1, 0)));
            PreferenceFactory.validateIndex(obtainStyledAttributes, 2);
            setStrokeColor(ColorStateList.valueOf(obtainStyledAttributes.getColor(2, 0)));
        } finally {
            // Runs even if a check or setter throws, so the array is always recycled.
            obtainStyledAttributes.recycle();
        }
    }

    public ButtonOnBackground(Context context, AttributeSet attrs) {
        // 4 & 2 is 0, so attrs are kept; the one-argument form's 6 & 2 is 2, which drops them.
        this(context, attrs, 4);
    }

    public ButtonOnBackground(Context context) {
        this(context, null, 6);
    }
}
