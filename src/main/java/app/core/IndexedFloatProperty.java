/*
 * Exposes one slot of a ButtonDrawable's values array as a float property chosen by index, with
 * reads falling back to 0 when the array is absent. A write that changes the slot recomputes a
 * shift from slots 0 through 3, pushes it onto the listener's target MaterialButton when it
 * differs, and then invalidates the drawable.
 */
package app.core;

import android.graphics.RectF;

import com.google.android.material.button.MaterialButton;

public final class IndexedFloatProperty extends FloatPropertyBase {
    /**
     * Must be a valid position in the drawable's values array, or reads and writes throw.
     */
    public final int index;

    public IndexedFloatProperty(int i) {
        this.index = i;
    }

    @Override
    public final float getValue(Object obj) {
        float[] fArr = ((ButtonDrawable) obj).values;
        if (fArr != null) {
            return fArr[this.index];
        }
        return 0.0f;
    }

    @Override
    public final void setValue(Object obj, float f) {
        ButtonDrawable buttonDrawable = (ButtonDrawable) obj;
        float[] fArr = buttonDrawable.values;
        boolean z = false;
        if (fArr != null) {
            // Writing an equal value does nothing, so no padding update or redraw follows.
            if (fArr[this.index] != f) {
                fArr[this.index] = f;
                z = true;
            }
            if (z) {
                MultiActionHandler multiActionHandler = buttonDrawable.listener;
                if (multiActionHandler != null) {
                    FallbackSource fallbackSource = buttonDrawable.renderContext;
                    float[] fArr2 = buttonDrawable.values;
                    float f2 = 0.0f;
                    if (fArr2 != null) {
                        // Example: values {0, 0, 50, 50} give (50 + 50 - 0 - 0) / 2 = 50.
                        f2 = (((fArr2[3] + fArr2[2]) - fArr2[1]) - fArr2[0]) / 2.0f;
                    } else {
                        RectF bounds = buttonDrawable.getBoundsRectF();
                        EdgeSet edges = buttonDrawable.getEdges();
                        fallbackSource.getClass();
                        float measure2 = edges.start.measure(bounds);
                        f2 = (((buttonDrawable.getEdges().end.measure(bounds) + measure2) - buttonDrawable.getEdges().innerStart.measure(bounds)) - buttonDrawable.getEdges().innerEnd.measure(bounds)) / 2.0f;
                    }
                    MaterialButton materialButton = (MaterialButton) multiActionHandler.target;
                    int[] iArr = MaterialButtonAccess.CHECKABLE_STATE_SET;
                    // The cast truncates toward zero: 50 * 0.11 = 5.5 becomes 5, and -5.5 becomes
                    // -5.
                    int i = (int) (f2 * 0.11f);
                    // Paddings are recalculated and the button redrawn only when the shift
                    // actually changes.
                    if (MaterialButtonAccess.getOpticalCenterShift(materialButton) != i) {
                        MaterialButtonAccess.setOpticalCenterShift(materialButton, i);
                        MaterialButtonAccess.updatePaddings(materialButton);
                        materialButton.invalidate();
                    }
                }
                buttonDrawable.invalidateSelf();
            }
        }
    }
}
