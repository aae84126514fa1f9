package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame around a scrolling list (the calendar's weather row, the wallpaper collection). */
public class RubberBandLayout extends FrameLayout {
    public RubberBandLayout(Context context) {
        super(context);
    }

    public RubberBandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
