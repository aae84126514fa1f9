package app.core;

import android.view.View;

/**
 * The list adapter as the rows see it: it sets a row's click and long-click handlers and loads
 * its icon. The home tiles' own buttons (HomeController) are bound the same way as a row.
 */
public interface TileListener extends HomeController {
    void bindClickListener(ActionState holder, View view);

    void bindLongClickListener(ActionState holder, View view);

    void loadIcon(ActionState holder);

    @Override
    default void registerAction(HomeTileViewHolder holder, View view) {
        bindClickListener(holder, view);
    }
}
