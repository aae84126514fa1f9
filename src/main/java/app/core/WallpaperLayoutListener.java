/*
 * On each layout change of the observed view, copies the view's new bounds into the crop view and
 * refreshes it. It then recomputes a scale and a translation from the transformer's image and
 * viewport sizes and the source and pivot views, and applies them to the container.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.theming.editor.WallpaperCropView;

public final class WallpaperLayoutListener implements View.OnLayoutChangeListener {

    public final WallpaperCropView cropView;
    public final WallpaperTransformer transformer;
    public final View sourceView;
    public final View pivotView;
    public final ViewGroup container;

    public WallpaperLayoutListener(WallpaperCropView cropView, WallpaperTransformer transformer,
                                   View sourceView, View pivotView, ViewGroup container) {
        this.cropView = cropView;
        this.transformer = transformer;
        this.sourceView = sourceView;
        this.pivotView = pivotView;
        this.container = container;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        WallpaperCropView crop = cropView;
        // The new edges are used; oldLeft through oldBottom are ignored.
        crop.bounds.set(left, top, right, bottom);
        crop.refresh(true);

        WallpaperTransformer t = transformer;
        // The transform is recomputed on each layout pass from the current image size, viewport
        // size and both views.
        TransformResult result = TransformMath.computeTransform(t.imageSize, t.viewportSize, sourceView, pivotView);
        float s = result.scale;
        View container = this.container;
        // The same factor goes to both axes, so the container scales uniformly.
        container.setScaleX(s);
        container.setScaleY(s);
        container.setTranslationX(result.translationX);
        container.setTranslationY(result.translationY);
    }
}
