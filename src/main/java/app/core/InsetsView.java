package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame padded by the system insets plus extra padding of its own; systemInsets holds the last
 * insets it was given.
 */
public class InsetsView extends FrameLayout {
    public final Rect systemInsets = new Rect();
    public final Rect extraPadding = new Rect();

    public InsetsView(Context context) {
        super(context);
    }

    public InsetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void applyPadding(InsetsView view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
