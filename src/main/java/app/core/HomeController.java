package app.core;

import android.view.View;

/** Receives the clicks on a home tile's own buttons. */
public interface HomeController {
    void registerAction(HomeTileViewHolder holder, View view);
}
