/*
 * A MaterialButton styled entirely in code: four corners rounded by corner_radius_xxl, padding of
 * material32 horizontally and material8 vertically, a material72 minimum height, centered content,
 * a stroke width and a scale-down state list animator. The shorter constructors pass a flag to the
 * four-argument one, which may drop attrs and then calls the three-argument constructor that does
 * the styling. ButtonOnBackground builds on this and adds colors.
 */
package dralalio.launcher.ui;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.util.AttributeSet;

import app.core.DefaultBackgroundCompanion;
import app.core.DimensionUtils;

import dralalio.launcher.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

public class ButtonDefaultBackground extends MaterialButton {

    public static final DefaultBackgroundCompanion Companion = new DefaultBackgroundCompanion();

    public ButtonDefaultBackground(Context context, AttributeSet attributeSet, int i, int defStyleAttr) {
        // Flag bit 2 drops the attribute set.
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public ButtonDefaultBackground(Context context, AttributeSet attrs, int i) {
        // Default style attribute 0, so the look comes only from the explicit calls below.
        super(context, attrs, 0);
        float dimension = getResources().getDimension(R.dimen.corner_radius_xxl);
        EdgeTreatment corruptionResult = new EdgeTreatment();
        EdgeTreatment corruptionResult2 = new EdgeTreatment();
        EdgeTreatment corruptionResult3 = new EdgeTreatment();
        EdgeTreatment corruptionResult4 = new EdgeTreatment();
        // One rounded treatment is shared by all four corners, each sized by the same radius.
        CornerTreatment edgeTreatment = new RoundedCornerTreatment();
        AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(dimension);
        AbsoluteCornerSize absoluteCornerSize2 = new AbsoluteCornerSize(dimension);
        AbsoluteCornerSize absoluteCornerSize3 = new AbsoluteCornerSize(dimension);
        AbsoluteCornerSize absoluteCornerSize4 = new AbsoluteCornerSize(dimension);
        // Resource dimensions are converted to whole pixels before use as padding.
        int pixels = DimensionUtils.toPixels(context, R.dimen.material32);
        int pixels2 = DimensionUtils.toPixels(context, R.dimen.material8);
        // Calls the superclass setter directly, so any subclass override of setPadding is skipped
        // here.
        super.setPadding(pixels, pixels2, pixels, pixels2);
        setMinHeight(DimensionUtils.toPixels(context, R.dimen.material72));
        // 17 is Gravity.CENTER, the combination of CENTER_HORIZONTAL and CENTER_VERTICAL.
        setGravity(17);
        setStrokeWidth(DimensionUtils.toPixels(context, R.dimen.stroke_width_button));
        ShapeAppearanceModel.Builder edgeSet = ShapeAppearanceModel.builder();
        edgeSet.setTopLeftCorner(edgeTreatment);
        edgeSet.setTopRightCorner(edgeTreatment);
        edgeSet.setBottomRightCorner(edgeTreatment);
        edgeSet.setBottomLeftCorner(edgeTreatment);
        edgeSet.setTopLeftCornerSize(absoluteCornerSize);
        edgeSet.setTopRightCornerSize(absoluteCornerSize2);
        edgeSet.setBottomRightCornerSize(absoluteCornerSize3);
        edgeSet.setBottomLeftCornerSize(absoluteCornerSize4);
        edgeSet.setTopEdge(corruptionResult);
        edgeSet.setRightEdge(corruptionResult2);
        edgeSet.setBottomEdge(corruptionResult3);
        edgeSet.setLeftEdge(corruptionResult4);
        setShapeAppearanceModel(edgeSet.build());
        // The animator runs on view state changes such as press.
        setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, R.animator.selection_scale_down));
    }

    public ButtonDefaultBackground(Context context, AttributeSet attrs) {
        // 4 & 2 is 0, so attrs are kept.
        this(context, attrs, 4, 0);
    }

    public ButtonDefaultBackground(Context context) {
        // 6 & 2 is 2, so attrs become null, as they already are here.
        this(context, null, 6, 0);
    }
}
