package app.core;

import android.view.ViewGroup;

/** Layout parameters of a list child: a size and margins. */
public class MarginParams extends ViewGroup.MarginLayoutParams {
    public MarginParams(int width, int height) {
        super(width, height);
    }
}
