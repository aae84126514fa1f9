package app.core;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A row that shows that its content is still loading: the home screen's animated row, or a plain
 * spinner built in code where no layout is given. style tells the two apart (1 animated, 0 plain).
 */
public final class LoadingTile extends ActionState {
    public final int style;

    public LoadingTile(TileListener listener, View view, boolean clickable, int style) {
        super(listener, view, clickable);
        this.style = style;
    }

    public LoadingTile(ViewHolderType type, ContextHolder holder, boolean clickable, int style) {
        super(type, spinner(holder), clickable);
        this.style = style;
    }

    private static View spinner(ContextHolder holder) {
        FrameLayout frame = new FrameLayout(holder.context);
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progress = new ProgressBar(holder.context);
        progress.setIndeterminate(true);
        frame.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }
}
