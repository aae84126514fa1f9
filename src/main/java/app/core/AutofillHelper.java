package app.core;

import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

/** Tells the autofill service about values that changed. */
public final class AutofillHelper {
    private AutofillHelper() {
    }

    /** The toggle with the given virtual id of the view is now on or off. */
    public static void notifyChanged(View view, AutofillManager manager, int virtualId, boolean value) {
        manager.notifyValueChanged(view, virtualId, AutofillValue.forToggle(value));
    }
}
