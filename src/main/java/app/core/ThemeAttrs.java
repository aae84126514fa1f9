package app.core;

import android.content.Context;
import android.util.TypedValue;

/** Reads values of the context's theme. */
public final class ThemeAttrs {
    private ThemeAttrs() {
    }

    /**
     * The colour the theme gives the attribute, resolved into outValue (a new TypedValue when null).
     * defaults marks the arguments the caller left at their defaults.
     */
    public static int resolveColor(Context context, int attr, TypedValue outValue, int defaults) {
        TypedValue value = outValue != null ? outValue : new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return AccessibilityUtils.resolveThemeColor(context, attr, value, defaults);
        }
        // A theme without the attribute gives its secondary text colour instead.
        context.getTheme().resolveAttribute(android.R.attr.textColorSecondary, value, true);
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
