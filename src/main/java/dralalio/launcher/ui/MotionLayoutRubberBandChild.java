package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

/** A MotionLayout over a scrolling list; it keeps the RubberBandLayout that frames the list (the wallpaper collections' toolbar). */
public final class MotionLayoutRubberBandChild extends MotionLayout {
    public RubberBandLayout rubberBandLayout;

    public MotionLayoutRubberBandChild(Context context) {
        super(context);
    }

    public MotionLayoutRubberBandChild(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setRubberBandLayout(RubberBandLayout rubberBandLayout) {
        this.rubberBandLayout = rubberBandLayout;
    }
}
