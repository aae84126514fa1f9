package app.core;

import android.view.View;

/** What a home media tile does when its list binds, taps, long-presses, swipes away or drops it. */
public interface MediaCardCallbacks {
    void onButtonClick(ActionEvent event, ActionState holder, View view);

    boolean onItemLongClick(LongClickEvent event, ActionState holder, View view);

    int getViewType();

    boolean hasStableIds();

    int getSpanCount();

    /** Swiped away; true when the tile went. */
    boolean playRemote(int direction);

    void bindHolder(ActionState holder);

    /** The tile leaves the list. */
    void release();
}
