/*
 * Drives a bottom sheet's back-gesture animation: the base translation is saved when a gesture
 * starts, the sheet is shrunk and shifted as progress events arrive, and the translation is
 * restored if the gesture is cancelled. A completed gesture marks the navigation node visible and
 * reports to the app state holder. The enabled flag, taken once from the node, turns off all three
 * translation callbacks, and the sheet's animating flag is set while a gesture is in progress.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

public final class CollapseScaleAnimator extends BackProgressCallback {
    public final NavigationNode stateRef;
    public final BaseSheetDialog sheet;
    public final boolean enabled;

    /**
     * Null means no gesture is in progress, so the next progress event knows it must capture the
     * base offset itself.
     */
    public Float savedTranslationY;
    public final PathInterpolator interpolator =
            new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f);

    public CollapseScaleAnimator(NavigationNode stateRef, BaseSheetDialog sheet) {
        super(true);
        this.stateRef = stateRef;
        this.sheet = sheet;
        // Read only once, so later changes to the node's closability do not affect this callback.
        this.enabled = stateRef.canClose();
    }

    @Override
    public void saveTranslation() {
        if (!enabled) return;
        savedTranslationY = Float.valueOf(sheet.contentView.getTranslationY());
        sheet.animating = true;
    }

    // Shrinks the sheet towards its bottom edge as the back gesture progresses,
    // counter-scaling the children so they keep their proportions.
    @Override
    public void applyScale(BackProgressEvent event) {
        Context ctx = sheet.context;
        ViewGroup root = sheet.contentView;
        if (!enabled) return;
        // Falls back to the live translation and captures it, so the animation still has a base if
        // no start callback came first.
        float baseTranslationY = savedTranslationY != null ? savedTranslationY.floatValue() :
                root.getTranslationY();
        if (savedTranslationY == null) {
            savedTranslationY = Float.valueOf(root.getTranslationY());
            sheet.animating = true;
        }
        float t = interpolator.getInterpolation(event.progress);
        float width = root.getWidth();
        float height = root.getHeight();
        // Skips layouts that are not measured yet, which would otherwise divide by zero below.
        if (width <= 0 || height <= 0) return;
        float density = ctx.getResources().getDisplayMetrics().density;
        // The shrink margins are fixed sizes in dp turned into scale fractions, for example 24 dp
        // at density 2 on a 720 px wide sheet gives 48 / 720, about 0.067.
        float minScaleWidth = (24.0f * density) / width;
        float minScaleHeight = (12.0f * density) / height;
        float marginH = CommonUtils.lerpScaled(minScaleWidth, 0.0f, t, 0.0f);
        float marginV = CommonUtils.lerpScaled(minScaleHeight, 0.0f, t, 0.0f);
        float scaleX = 1.0f - marginH;
        float scaleY = 1.0f - marginV;
        root.setScaleX(scaleX);
        root.setPivotY(height);
        root.setScaleY(scaleY);
        // The pivot at the full height keeps the bottom edge fixed while scaling, and this extra
        // offset moves the shrunken sheet further down.
        root.setTranslationY((marginV * height * 2.0f) + baseTranslationY);
        int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = root.getChildAt(i);
            // Each child scales about its parent's top edge, so stacked children stay aligned.
            child.setPivotY(-(float) child.getTop());
            // Making the child's combined vertical scale equal scaleX keeps its shape, for example
            // scaleX 0.9 and scaleY 0.95 give a child factor of about 0.947; a zero scaleY falls
            // back to 1 to avoid dividing by zero.
            child.setScaleY(scaleY == 0.0f ? 1.0f : scaleX / scaleY);
        }
    }

    @Override
    public void onDismissed() {
        stateRef.visible = true;
        stateRef.reportScreenEvent(3, null);
        BaseSheetDialog host = sheet;
        AppStateHolder.compareAndUpdate(host.dispatcher, host.host, true, null, 4);
    }

    @Override
    public void restoreTranslation() {
        if (!enabled) return;
        if (savedTranslationY != null) {
            sheet.contentView.setTranslationY(savedTranslationY.floatValue());
        }
        // Cleared so the next gesture captures a fresh base translation.
        savedTranslationY = null;
        sheet.animating = false;
    }

    /** Dismissal has started: the sheet no longer takes back gestures. */
    public final void startDismiss() {
        remove();
    }
}
