package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import dralalio.launcher.theming.editor.WallpaperCropView;

/** Around a zoom of the crop view: kind 1 stops a fling when it starts, kind 0 lays the crop out again when it ends. */
public final class ZoomAnimatorListener extends AnimatorListenerAdapter {
    public final WallpaperCropView view;
    public final int kind;

    public ZoomAnimatorListener(WallpaperCropView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (this.kind == 1) {
            this.view.stopFling();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.kind == 0) {
            this.view.invalidateCrop(true);
        }
    }
}
