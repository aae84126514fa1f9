/*
 * Routes gesture callbacks to one of three targets chosen by kind, casting the stored callback to
 * that target on each event. The wallpaper crop view gets double-tap zoom toggling, drag panning
 * and two-axis flinging, all working on its scale, offset and fling runnable. The text clock gets
 * click, long-press and tapped-region dispatch, and the home activity passes upward flings to its
 * search presenter's current screen. Any callback a kind does not handle falls back to the default
 * SimpleOnGestureListener behavior.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import dralalio.launcher.ataglance.clock.MinimalistTextClockView;
import dralalio.launcher.theming.editor.WallpaperCropView;
import dralalio.launcher.ui.HomeActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ViewGestureListener extends GestureDetector.SimpleOnGestureListener {
  // 0: HomeActivity, 1: MinimalistTextClockView, 2: WallpaperCropView
  public final int kind;
  /**
   * Each handler casts this to the type its kind expects, so a mismatched pair throws
   * ClassCastException on the first event.
   */
  public final KeyEvent.Callback callback;

  public ViewGestureListener(KeyEvent.Callback callback, int kind) {
    super();
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public boolean onDoubleTapEvent(MotionEvent e) {
    boolean z;
    switch (this.kind) {
      case 2:
        WallpaperCropView wallpaperCropView = (WallpaperCropView) this.callback;
        z = false;
        // On ACTION_UP toggle between normal and 3x zoom
        if (e.getAction() == 1 && !wallpaperCropView.scaleDetector.isInProgress()) {
          // A scale of exactly 1.0 animates to 3.0; any other value, such as 2.5 left by a pinch,
          // animates back to 1.0 over 300 ms.
          float from = wallpaperCropView.scale;
          float f = from == 1.0f ? 3.0f : 1.0f;
          ValueAnimator animation = ValueAnimator.ofFloat(from, f);
          animation.setDuration(300);
          animation.setInterpolator(Easing.instance);
          animation.addUpdateListener(new ZoomUpdateListener(10, wallpaperCropView));
          animation.addListener(new ZoomAnimatorListener(wallpaperCropView, 1));
          animation.addListener(new ZoomAnimatorListener(wallpaperCropView, 0));
          animation.start();
          // Only the completing action is consumed; the down and move events of the double tap
          // return false.
          z = true;
        }
        break;
      default:
        return super.onDoubleTapEvent(e);
    }
    return z;
  }

  @Override
  public boolean onDown(MotionEvent e) {
    // The result says whether the gesture start is accepted: the clock must be enabled and
    // clickable, while the crop view need only be enabled.
    boolean isClickable;
    int i = this.kind;
    KeyEvent.Callback callback = this.callback;
    switch (i) {
      case 1:
        MinimalistTextClockView textClock = (MinimalistTextClockView) callback;
        isClickable = textClock.isEnabled() && textClock.isClickable();
        break;
      case 2:
        isClickable = ((WallpaperCropView) callback).isEnabled();
        break;
      default:
        isClickable = super.onDown(e);
        break;
    }
    return isClickable;
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    int i = this.kind;
    KeyEvent.Callback callback = this.callback;
    switch (i) {
      case 0:
        HomeActivity homeActivity = (HomeActivity) callback;
        if (homeActivity.isDestroyed()) return false;
        // Only an upward fling that is mostly vertical is handled
        if (!(-velocityY > Math.abs(velocityX))) return false;
        // Example: velocityY -2000 with velocityX 500 passes because 2000 > 500, while any
        // downward fling fails since its negated velocity is negative.
        SearchScreenPresenter searchScreenPresenter = homeActivity.getSearchPresenter();
        FloatingActionButton floatingActionButton = homeActivity.largeFab;
        if (floatingActionButton == null) {
          floatingActionButton = null;
        }
        FlingHandler floatingSearchScreen = searchScreenPresenter.currentScreen;
        if (floatingSearchScreen == null) {
          floatingSearchScreen = null;
        }
        // The still-negative vertical velocity and the large button go to the current screen,
        // whose answer becomes the fling result.
        return floatingSearchScreen.handleFling(floatingActionButton, velocityY);
      case 2:
        WallpaperCropView wallpaperCropView = (WallpaperCropView) callback;
        FlingRunnable flingRunnable = wallpaperCropView.flingRunnable;
        // Velocities are negated to match onScroll, which adds the finger's distance to offset: a
        // rightward fling of 1500 gives -1500, lowering offset.x as a rightward drag does.
        int i2 = -((int) velocityX);
        flingRunnable.flinging = true;
        AxisScroller axisScroller = flingRunnable.horizontalScroller;
        WallpaperCropView wallpaperCropView2 = flingRunnable.cropView;
        PointF pointF = wallpaperCropView2.offset;
        float f = pointF.x;
        RectF rectF = wallpaperCropView2.bounds;
        float f2 = rectF.left;
        float f3 = rectF.right;
        // Each axis gets its own scroller run only along its first coordinate, starting at the
        // offset component and bounded by the matching edges of bounds; the second coordinate
        // stays at 0.
        axisScroller.scroller.fling(
            (int) f, 0, i2, 0, (int) f2, (int) f3, 0, 0, Integer.MAX_VALUE, 0);
        axisScroller.lastVelocity = i2;
        axisScroller.min = f2;
        axisScroller.max = f3;
        AxisScroller axisScroller2 = flingRunnable.verticalScroller;
        float f4 = pointF.y;
        float f5 = rectF.top;
        float f6 = rectF.bottom;
        int i3 = -((int) velocityY);
        axisScroller2.scroller.fling(
            (int) f4, 0, i3, 0, (int) f5, (int) f6, 0, 0, Integer.MAX_VALUE, 0);
        axisScroller2.lastVelocity = i3;
        axisScroller2.min = f5;
        axisScroller2.max = f6;
        // The runnable is scheduled for the next animation frame, and the crop view consumes every
        // fling.
        wallpaperCropView2.postOnAnimation(flingRunnable);
        return true;
      default:
        return super.onFling(e1, e2, velocityX, velocityY);
    }
  }

  @Override
  public void onLongPress(MotionEvent e) {
    switch (this.kind) {
      case 1:
        ((MinimalistTextClockView) this.callback).performLongClick(e.getX(), e.getY());
        break;
      default:
        super.onLongPress(e);
        break;
    }
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    switch (this.kind) {
      case 2:
        WallpaperCropView wallpaperCropView = (WallpaperCropView) this.callback;
        WallpaperCropViewCompanion companion = WallpaperCropView.Companion;
        // Dragging cancels any running fling before shifting offset by the scroll distance, so the
        // two never move the offset at once.
        wallpaperCropView.stopFling();
        wallpaperCropView.offset.offset(distanceX, distanceY);
        wallpaperCropView.invalidateCrop(true);
        return true;
      default:
        return super.onScroll(e1, e2, distanceX, distanceY);
    }
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    boolean isClickable;
    switch (this.kind) {
      case 1:
        MinimalistTextClockView textClock = (MinimalistTextClockView) this.callback;
        MinimalistTextClockViewCompanion companion = MinimalistTextClockView.Companion;
        View.OnClickListener onClickListener = textClock.outerClickListener;
        // Without either listener the tap falls back to performClick and returns its result.
        if (onClickListener != null || textClock.innerClickListener != null) {
          // Taps inside the clock bounds go to the inner listener, others to the outer one
          if (textClock.bounds.contains(e.getX(), e.getY())) {
            View.OnClickListener onClickListener2 = textClock.innerClickListener;
            if (onClickListener2 != null) {
              onClickListener2.onClick(textClock);
            }
          } else {
            if (onClickListener != null) onClickListener.onClick(textClock);
          }
          // The tap is consumed even when the chosen listener is null: a tap outside bounds with
          // only an inner listener calls nothing but still returns true.
          return true;
        } else {
          isClickable = textClock.performClick();
        }
        break;
      default:
        isClickable = super.onSingleTapUp(e);
        break;
    }
    return isClickable;
  }
}
