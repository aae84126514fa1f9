package app.core;

import com.google.android.material.button.MaterialButton;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches members that MaterialButton keeps private: the optical centre shift of its content and
 * the update of its paddings after it changes.
 */
public final class MaterialButtonAccess {
    public static final int[] CHECKABLE_STATE_SET = {android.R.attr.state_checkable};

    private MaterialButtonAccess() {
    }

    public static int getOpticalCenterShift(MaterialButton button) {
        try {
            return shiftField().getInt(button);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setOpticalCenterShift(MaterialButton button, int shift) {
        try {
            shiftField().setInt(button, shift);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Updates the button's paddings after its optical centre shift changed. */
    public static void updatePaddings(MaterialButton button) {
        try {
            Method update = MaterialButton.class.getDeclaredMethod("updatePaddingsAndSizeForWidthAnimation");
            update.setAccessible(true);
            update.invoke(button);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field shiftField() throws NoSuchFieldException {
        Field f = MaterialButton.class.getDeclaredField("opticalCenterShift");
        f.setAccessible(true);
        return f;
    }
}
