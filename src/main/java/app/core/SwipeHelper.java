package app.core;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Lets a list's rows be swiped as its callback allows. */
public final class SwipeHelper extends ItemTouchHelper {
    public SwipeHelper(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    public final void attachTo(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
