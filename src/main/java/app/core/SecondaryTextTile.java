package app.core;

import android.view.View;

/**
 * An app or shortcut row with a second line under its label, shown in up to maxLines lines.
 */
public final class SecondaryTextTile extends DefaultTile {
    public final int maxLines;

    public SecondaryTextTile(TileListener listener, View view, int maxLines) {
        super(listener, view, true, 20);
        this.maxLines = maxLines;
        if (subtitleView != null) {
            subtitleView.setMaxLines(maxLines);
        }
    }
}
