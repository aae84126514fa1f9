/*
 * Builds an onboarding overlay that dims the screen, cuts a rounded window around a region
 * supplied by a cutout provider, and shows a floating tip beside it. The constructor inflates the
 * layout into the shared container, places the tip through a guideline, fades the tip in and
 * animates the cutout bounds and colour. close runs at most once per instance, logging a screen
 * close and fading both parts out, while dismiss removes the inflated view before the base
 * dismissal. Every size is taken from the container's current height and width at construction
 * time.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;

import dralalio.launcher.R;
import dralalio.launcher.onboarding.FloatingTipView;
import dralalio.launcher.ui.CutoutOverlayView;

public final class HighlightFavoritesOverlay extends OverlayDialog {
    public final ViewGroup dialogView;
    public final FloatingTipView tipView;
    public final CutoutOverlayView cutoutOverlay;
    public boolean closing;

    public HighlightFavoritesOverlay(
            BaseActivity owner,
            Settings settings,
            DialogParams dialogParams,
            int overlayColor,
            CutoutProvider cutout) {
        super(owner, settings, dialogParams);
        this.dialogView = (ViewGroup) inflateInto(R.layout.highlight_favorites_overlay_dialog, this.container);
        this.cutoutOverlay = this.dialogView.findViewById(R.id.cutout_overlay);
        this.tipView = this.dialogView.findViewById(R.id.floating_tip);

        this.dialogView.setOnClickListener(new ActionClickListener(4, this));

        Guideline guidelineCutoutBottom = this.dialogView.findViewById(R.id.guideline_cutout_bottom);
        // The corner radius and the outer margin both read the same material24 dimension, while
        // the padding uses material4.
        float cornerRadius = DimensionUtils.getDimension(this.owner, R.dimen.material24);
        float paddingPx = DimensionUtils.getDimension(this.owner, R.dimen.material4);
        float margin = DimensionUtils.getDimension(this.owner, R.dimen.material24);


        this.tipView.screenName = "highlight_favorites_tip";
        this.tipView.setOnCloseClick(new TipClickListener(this, 0));
        this.tipView.setOnButtonClick(new TipClickListener(this, 1));



        if (cutout != null) {
            Rect cut = cutout.getCutout(this.container.getHeight(), this.container.getWidth(), 0);
            Rect cutoutPadded = Status.intersect(DurationHelper.toPadding(paddingPx), cut);

            // The tip is measured no wider than the padded cutout and with unrestricted height, so
            // its measured height is known before the guideline is placed.
            this.tipView.measure(View.MeasureSpec.makeMeasureSpec(cutoutPadded.width(),
                    View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            ViewGroup.LayoutParams layoutParams = this.tipView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams
                    ? (ViewGroup.MarginLayoutParams) layoutParams
                    : null;
            // Example: a 2000 px container, a 48 px bottom margin and a 400 px tip give 1552, so a
            // padded cutout bottom of 1700 puts the guideline at 1552 and one of 900 puts it at
            // 900.
            int minVisibleHeight = (this.container.getHeight() -
                    (marginParams != null ? marginParams.bottomMargin : 0)) -
                    this.tipView.getMeasuredHeight();
            int contentBottom = Math.min(cutoutPadded.bottom, minVisibleHeight);

            guidelineCutoutBottom.setGuidelineBegin(contentBottom);
        } else {
            // Without a cutout the guideline sits at half the container height.
            guidelineCutoutBottom.setGuidelineBegin(this.container.getHeight() / 2);
        }

        // The overlay colour starts at 0 and is animated to overlayColor a few lines below.
        this.cutoutOverlay.setOverlayColor(0);
        this.cutoutOverlay.setCutoutCornerRadiusPx(cornerRadius);
        // This second request passes the rounded corner radius as the third argument, where the
        // earlier request passed 0.
        Rect roundedCutout = cutout != null
                ? cutout.getCutout(this.container.getHeight(), this.container.getWidth(),
                        NumberUtils.roundToInt(cornerRadius))
                : null;
        // The starting bounds apply both the padding and the margin to the rounded cutout, and are
        // null when there is no provider.
        this.cutoutOverlay.setCutoutBounds(roundedCutout != null
                ? Status.intersect(DurationHelper.toPadding(margin),
                        Status.intersect(DurationHelper.toPadding(paddingPx), roundedCutout))
                : null);

        // The tip starts fully transparent and is faded to full opacity over 300 ms at the end of
        // the constructor.
        this.tipView.setAlpha(0);

        CutoutOverlayView.animateTo(this.cutoutOverlay, overlayColor, null, 6);

        // The animation target applies only the padding, not the margin used for the starting
        // bounds above.
        Rect currentCutout = roundedCutout != null
                ? Status.intersect(DurationHelper.toPadding(paddingPx), roundedCutout)
                : null;
        long duration = DurationHelper.toDuration(300, TimeUnit2.MILLISECONDS);

        // Animate the cutout from its current bounds to the target, or collapse it to its centre when there is none
        ValueAnimator runningAnimator = this.cutoutOverlay.cutoutAnimator;
        // Any running cutout animation is cancelled first so two animators never update the same
        // overlay.
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }
        RectF startBounds = new RectF(this.cutoutOverlay.cutoutRect);
        RectF centerPoint = new RectF(startBounds.centerX(), startBounds.centerY(),
                startBounds.centerX(), startBounds.centerY());
        RectF endBounds = currentCutout != null ? new RectF(currentCutout) : centerPoint;
        float startRadius = this.cutoutOverlay.getCutoutCornerRadiusPx();
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        AnimatorUtils.setDuration(animator, duration);
        animator.addUpdateListener(new CutoutAnimationListener(this.cutoutOverlay, startBounds, endBounds,
                startRadius, cornerRadius));
        animator.start();
        // The new animator is stored on the overlay so a later run can cancel it.
        this.cutoutOverlay.cutoutAnimator = animator;


        String screenName = this.tipView.screenName;
        if (screenName != null) {
            TrackingScreens.track(4, "screen_open", screenName, null);
        }
        this.tipView.animate().alpha(1).setDuration(300).start();
    }

    @Override
    public final void dismiss() {
        // The inflated view is removed from the shared container before the base class dismisses.
        this.container.removeView(this.dialogView);
        super.dismiss();
    }

    public final void close() {
        // The closing flag makes repeated calls return at once, so the close event is logged and
        // the fade-out started only once.
        if (this.closing) {
            return;
        }
        this.closing = true;
        String screenName = this.tipView.screenName;
        if (screenName != null) {
            TrackingScreens.track(4, "screen_close", screenName, null);
        }
        this.tipView.animate().alpha(0).setDuration(300).withEndAction(new TipEndAction(2)).start();
        UsageStatsReference ref = new UsageStatsReference(0, this, HighlightFavoritesOverlay.class, "close", "close()V", 0, 8);
        // The cutout colour animates back to 0 while the tip fades out over 300 ms.
        CutoutOverlayView.animateTo(this.cutoutOverlay, 0, ref, 2);
    }
}
