package app.core;

import android.view.View;
import android.view.ViewGroup;

/** Small helpers for view layout. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Puts the view y pixels below the top of its parent, by its top margin. */
    public static void setTopOffset(View view, int y) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            if (margins.topMargin != y) {
                margins.topMargin = y;
                view.setLayoutParams(margins);
            }
        }
    }
}
