/*
 * Runs a fling of the crop view's offset. Each run advances both axis scrollers, copies their
 * positions into the view's offset and redraws the crop. It then reposts itself for the next
 * animation frame until both scrollers finish. The caller must set flinging first, since a run
 * with it false does nothing. stop() ends the fling at once.
 */
package app.core;

import dralalio.launcher.theming.editor.WallpaperCropView;

/** Moves the crop view's offset along a fling, one animation frame at a time, while flinging. */
public final class FlingRunnable implements Runnable {
    public final WallpaperCropView cropView;
    public final AxisScroller horizontalScroller;
    public final AxisScroller verticalScroller;
    public boolean flinging;

    public FlingRunnable(WallpaperCropView cropView) {
        this.cropView = cropView;
        this.horizontalScroller = new AxisScroller(cropView.getContext());
        this.verticalScroller = new AxisScroller(cropView.getContext());
    }

    @Override
    public void run() {
        if (!this.flinging) {
            return;
        }
        // Both axes are advanced before either result is tested, so neither axis skips a frame
        // while the other is still moving.
        boolean moreX = this.horizontalScroller.scroller.computeScrollOffset();
        boolean moreY = this.verticalScroller.scroller.computeScrollOffset();
        this.cropView.offset.set(this.horizontalScroller.position(), this.verticalScroller.position());
        this.cropView.invalidateCrop(false);
        if (moreX || moreY) {
            this.cropView.postOnAnimation(this);
        } else {
            this.flinging = false;
        }
    }

    /** Ends the fling where it is. */
    public void stop() {
        this.flinging = false;
        this.horizontalScroller.scroller.forceFinished(true);
        this.verticalScroller.scroller.forceFinished(true);
        this.cropView.removeCallbacks(this);
    }
}
