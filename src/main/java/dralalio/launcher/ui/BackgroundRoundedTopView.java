/*
 * A ConstraintLayout drawing its own background as a MaterialShapeDrawable with an elevation
 * overlay, rounded by corner_radius_large on the top corners and square at the bottom. The
 * constructor resolves the fill color from styled attribute index 1 and falls back to the theme's
 * backgroundColor. It then builds the shape model and installs the drawable as the view
 * background. setElevation copies each elevation change onto the drawable so its overlay keeps
 * matching the view.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AccessibilityUtils;
import app.core.StyleableAttributes;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import dralalio.launcher.R;

public final class BackgroundRoundedTopView extends ConstraintLayout {

    public final MaterialShapeDrawable backgroundDrawable;

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        // The field can still be null if this runs from the superclass constructor, before the
        // drawable is assigned.
        MaterialShapeDrawable buttonDrawable = this.backgroundDrawable;
        if (buttonDrawable != null) {
            buttonDrawable.setElevation(f);
        }
    }

    public BackgroundRoundedTopView(Context context, AttributeSet attrs, int i) {
        super(context, (i & 2) != 0 ? null : attrs, 0);
        // Flag bit 2 drops the attribute set.
        AttributeSet styledAttrs = (i & 2) != 0 ? null : attrs;
        // Starts at elevation 0; later setElevation calls update it.
        this.backgroundDrawable = MaterialShapeDrawable.createWithElevationOverlay(context, 0.0f, null);
        float dimension = getResources().getDimension(R.dimen.corner_radius_large);
        CornerTreatment edgeTreatment = new RoundedCornerTreatment();
        CornerTreatment edgeTreatment2 = new RoundedCornerTreatment();
        // The bottom corners get size 0, so their rounded treatment draws a square corner.
        AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(0.0f);
        AbsoluteCornerSize absoluteCornerSize2 = new AbsoluteCornerSize(0.0f);
        EdgeTreatment corruptionResult = new EdgeTreatment();
        EdgeTreatment corruptionResult2 = new EdgeTreatment();
        EdgeTreatment corruptionResult3 = new EdgeTreatment();
        EdgeTreatment corruptionResult4 = new EdgeTreatment();
        CornerTreatment edgeTreatment3 = new RoundedCornerTreatment();
        // getDimension returns pixels, so the top radius scales with screen density.
        AbsoluteCornerSize absoluteCornerSize3 = new AbsoluteCornerSize(dimension);
        CornerTreatment edgeTreatment4 = new RoundedCornerTreatment();
        AbsoluteCornerSize absoluteCornerSize4 = new AbsoluteCornerSize(dimension);
        // With styledAttrs null only theme and default values are read.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(styledAttrs, StyleableAttributes.styleables, 0, 0);
        Integer valueOf = Integer.valueOf(obtainStyledAttributes.getColor(1, 0));
        // A color of 0 counts as unset. For example, an explicit transparent color reads as 0,
        // becomes null and falls back to the theme color.
        if (valueOf.intValue() == 0) {
            valueOf = null;
        }
        int intValue = valueOf != null ? valueOf.intValue() : AccessibilityUtils.resolveThemeColor(context, R.attr.backgroundColor, null, 6);
        // Recycled once the color is read; the TypedArray must not be used after this.
        obtainStyledAttributes.recycle();
        this.backgroundDrawable.setFillColor(ColorStateList.valueOf(intValue));
        // Only the two top corners are rounded.
        ShapeAppearanceModel.Builder edgeSet = ShapeAppearanceModel.builder();
        edgeSet.setTopLeftCorner(edgeTreatment4);
        edgeSet.setTopRightCorner(edgeTreatment3);
        edgeSet.setBottomRightCorner(edgeTreatment);
        edgeSet.setBottomLeftCorner(edgeTreatment2);
        edgeSet.setTopLeftCornerSize(absoluteCornerSize4);
        edgeSet.setTopRightCornerSize(absoluteCornerSize3);
        edgeSet.setBottomRightCornerSize(absoluteCornerSize);
        edgeSet.setBottomLeftCornerSize(absoluteCornerSize2);
        edgeSet.setTopEdge(corruptionResult);
        edgeSet.setRightEdge(corruptionResult2);
        edgeSet.setBottomEdge(corruptionResult3);
        edgeSet.setLeftEdge(corruptionResult4);
        this.backgroundDrawable.setShapeAppearanceModel(edgeSet.build());
        // Set after the shape model, so the first draw already has the final shape and color.
        setBackground(this.backgroundDrawable);
    }

    /**
     * 12 & 2 is 0, so the given attrs are kept.
     */
    public BackgroundRoundedTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 12);
    }

    /**
     * 14 & 2 is 2, so attrs become null, as they already are here.
     */
    public BackgroundRoundedTopView(Context context) {
        this(context, null, 14);
    }

    private static void getMaterialShapeDrawableAnnotations() {
    }
}
