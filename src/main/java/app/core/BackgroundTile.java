package app.core;

import android.view.View;

/** A tile drawn on a background view of its own, which the style previews take away. */
public interface BackgroundTile {
    View getBackgroundView();
}
