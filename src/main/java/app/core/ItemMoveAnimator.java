package app.core;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

/**
 * An item animator that keeps the holders whose move is running, and reports when all its
 * animations are done.
 */
public abstract class ItemMoveAnimator extends SimpleItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();

    public final void onMoveFinished(RecyclerView.ViewHolder holder) {
        dispatchMoveFinished(holder);
    }

    public final void finishIfIdle() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
