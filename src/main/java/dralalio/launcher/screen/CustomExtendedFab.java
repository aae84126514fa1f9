package dralalio.launcher.screen;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** The launcher's extended FAB; expanded tracks whether it was last shown. */
public final class CustomExtendedFab extends ExtendedFloatingActionButton {
    public boolean expanded;

    public CustomExtendedFab(Context context) {
        super(context);
    }

    public CustomExtendedFab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Mode 0 shows the button, any other mode hides it; the callback hears when it is done. */
    public final void animateMode(int mode, OnChangedCallback callback) {
        if (mode == 0) {
            if (callback != null) {
                show(callback);
            } else {
                show();
            }
        } else if (callback != null) {
            hide(callback);
        } else {
            hide();
        }
    }
}
