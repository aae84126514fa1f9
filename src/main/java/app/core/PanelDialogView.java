/*
 * Caps the height a parent may offer this frame's children while measuring. Changing the cap
 * triggers a new layout pass.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame whose height is capped at a maximum. */
public class PanelDialogView extends FrameLayout {
    private int maxHeight = Integer.MAX_VALUE;

    public PanelDialogView(Context context) {
        super(context);
    }

    public PanelDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        // Setting the same value again skips the layout request.
        if (this.maxHeight != maxHeight) {
            this.maxHeight = maxHeight;
            requestLayout();
        }
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // An unspecified height, or one above the cap, becomes AT_MOST the cap. With a cap of 800,
        // an exact 1200 is measured as at most 800, while an exact 600 passes through unchanged.
        if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
