/*
 * A plain FrameLayout. The two-argument constructor lets the frame be inflated from layout XML.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame that holds a popup dialog. */
public class ElasticDragDismissFrameLayout extends FrameLayout {
    public ElasticDragDismissFrameLayout(Context context) {
        super(context);
    }

    public ElasticDragDismissFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
