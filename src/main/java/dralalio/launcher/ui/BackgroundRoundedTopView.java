package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AbsoluteCornerSize;
import app.core.AccessibilityUtils;
import app.core.ActivityLifecycleHelper;
import app.core.ButtonDrawable;
import app.core.CorruptionResult;
import app.core.EdgeSet;
import app.core.EdgeTreatment;
import app.core.PreferenceFactory;
import app.core.StyleableAttributes;

import dralalio.launcher.R;

/**
 * Layout whose background is a shape drawable with corner_radius_large top corners and square
 * bottom corners, filled from the styled color or the theme's backgroundColor.
 */
public final class BackgroundRoundedTopView extends ConstraintLayout {

    public final ButtonDrawable backgroundDrawable;

    /**
     * The super constructor can call this before backgroundDrawable is assigned, so the field may
     * still be null here.
     */
    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        ButtonDrawable buttonDrawable = this.backgroundDrawable;
        if (buttonDrawable != null) {
            buttonDrawable.applyElevation(f);
        }
    }

    /**
     * The int is a flag mask. 12 & 2 == 0, so attrs are kept. 14 & 2 == 2, so they are dropped,
     * which matches the null the short constructor passes.
     */
    public BackgroundRoundedTopView(Context context, AttributeSet attrs, int i) {
        super(context, (i & 2) != 0 ? null : attrs, 0);
        // Flag bit 2 drops the attribute set.
        AttributeSet styledAttrs = (i & 2) != 0 ? null : attrs;
        this.backgroundDrawable = ButtonDrawable.create(context, 0.0f, null);
        float dimension = getResources().getDimension(R.dimen.corner_radius_large);
        EdgeTreatment edgeTreatment = new EdgeTreatment();
        EdgeTreatment edgeTreatment2 = new EdgeTreatment();
        AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(0.0f);
        AbsoluteCornerSize absoluteCornerSize2 = new AbsoluteCornerSize(0.0f);
        CorruptionResult corruptionResult = new CorruptionResult(0);
        CorruptionResult corruptionResult2 = new CorruptionResult(0);
        CorruptionResult corruptionResult3 = new CorruptionResult(0);
        CorruptionResult corruptionResult4 = new CorruptionResult(0);
        ActivityLifecycleHelper edgeTreatment3 = PreferenceFactory.createEdgeTreatment(0);
        AbsoluteCornerSize absoluteCornerSize3 = new AbsoluteCornerSize(dimension);
        ActivityLifecycleHelper edgeTreatment4 = PreferenceFactory.createEdgeTreatment(0);
        AbsoluteCornerSize absoluteCornerSize4 = new AbsoluteCornerSize(dimension);
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(styledAttrs, StyleableAttributes.styleables, 0, 0);
        // A color of 0, fully transparent, counts as unset and falls back to the theme's
        // backgroundColor.
        Integer valueOf = Integer.valueOf(obtainStyledAttributes.getColor(1, 0));
        if (valueOf.intValue() == 0) {
            valueOf = null;
        }
        int intValue = valueOf != null ? valueOf.intValue() : AccessibilityUtils.resolveThemeColor(context, R.attr.backgroundColor, null, 6);
        // Recycled only after the color has been read. The array must not be used after this.
        obtainStyledAttributes.recycle();
        this.backgroundDrawable.setFillColor(ColorStateList.valueOf(intValue));
        // Only the two top corners are rounded.
        EdgeSet edgeSet = new EdgeSet(0);
        edgeSet.topLeftCorner = edgeTreatment4;
        edgeSet.topRightCorner = edgeTreatment3;
        edgeSet.bottomRightCorner = edgeTreatment;
        edgeSet.bottomLeftCorner = edgeTreatment2;
        // Only the top corners get the dimension; the bottom sizes are 0, which keeps those
        // corners square.
        edgeSet.topLeftCornerSize = absoluteCornerSize4;
        edgeSet.topRightCornerSize = absoluteCornerSize3;
        edgeSet.bottomRightCornerSize = absoluteCornerSize;
        edgeSet.bottomLeftCornerSize = absoluteCornerSize2;
        edgeSet.topEdge = corruptionResult;
        edgeSet.rightEdge = corruptionResult2;
        edgeSet.bottomEdge = corruptionResult3;
        edgeSet.leftEdge = corruptionResult4;
        this.backgroundDrawable.setShapeAppearanceModel(edgeSet);
        setBackground(this.backgroundDrawable);
    }

    public BackgroundRoundedTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 12);
    }

    public BackgroundRoundedTopView(Context context) {
        this(context, null, 14);
    }

    private static void getMaterialShapeDrawableAnnotations() {
    }
}
