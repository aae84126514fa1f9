package app.core;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

/** Sets the tooltip a view shows on long press or hover (TypeRegistry binds it too). */
public final class TooltipHelper {
    public static void setTooltip(View view, CharSequence text) {
        TooltipCompat.setTooltipText(view, text);
    }
}
