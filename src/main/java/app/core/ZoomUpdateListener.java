package app.core;

import android.animation.ValueAnimator;

import dralalio.launcher.theming.editor.WallpaperCropView;

/** Kind 10: sets the crop view's scale to the animated value and places the picture again. */
public final class ZoomUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final WallpaperCropView view;

    public ZoomUpdateListener(int kind, WallpaperCropView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.view.scale = (Float) animation.getAnimatedValue();
        this.view.invalidateCrop(false);
    }
}
