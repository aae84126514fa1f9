package dralalio.launcher.themes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.core.SnapFinder;

/**
 * A horizontal list of themes that snaps to one item; it remembers whether the user is scrolling
 * it and the position of the item it last snapped to.
 */
public final class ClickScrollView extends RecyclerView {
    public boolean scroll;
    public SnapFinder lastElement;
    /** Position of the snapped item, -1 when none. */
    public int ids = -1;

    public ClickScrollView(Context context) {
        super(context);
    }

    public ClickScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
