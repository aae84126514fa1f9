package app.core;

import android.content.Context;
import android.widget.FrameLayout;

/** A view hosting content that is disposed when it leaves the window outside any pooling container. */
public abstract class PoolingContainerView extends FrameLayout {
    public PoolingContainerView(Context context) {
        super(context);
    }

    /** Releases the hosted content. */
    public abstract void dispose();
}
