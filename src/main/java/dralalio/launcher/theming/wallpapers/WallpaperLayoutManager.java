package dralalio.launcher.theming.wallpapers;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dralalio.launcher.ui.RubberBandLayout;

/** The grid of the wallpaper collections: two columns, inside the list's rubber band frame. */
public final class WallpaperLayoutManager extends GridLayoutManager {
    public final RubberBandLayout rubberBandLayout;

    public WallpaperLayoutManager(Context context, RubberBandLayout rubberBandLayout) {
        super(context, 2);
        this.rubberBandLayout = rubberBandLayout;
    }
}
