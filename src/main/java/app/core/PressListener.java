package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.HomeListLayoutManager;

/**
 * Kind 8: the end of the fast scrollbar's press animation. Once released (no drag), the list may
 * scroll on its own again.
 */
public final class PressListener extends AnimatorListenerAdapter {
    public final int kind;
    public final FastScrollController controller;

    public PressListener(int kind, FastScrollController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (controller.isDragging) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = controller.recyclerController.recyclerView.getLayoutManager();
        if (layoutManager instanceof HomeListLayoutManager) {
            ((HomeListLayoutManager) layoutManager).scrollLocked = false;
        }
        controller.invalidateScrollbar();
    }
}
