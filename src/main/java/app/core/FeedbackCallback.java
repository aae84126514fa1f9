package app.core;

import android.os.Build;
import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * A haptic feedback, by kind: 15 when a popup opens, 16 when a row is swiped away. It is felt only
 * when the provider that made it allows feedback.
 */
public final class FeedbackCallback {
    public final int kind;
    public boolean enabled = true;

    public FeedbackCallback(int kind) {
        this.kind = kind;
    }

    public final void perform(View view) {
        if (!enabled) {
            return;
        }
        switch (kind) {
            case 15:
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
                return;
            case 16:
                view.performHapticFeedback(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? HapticFeedbackConstants.CONFIRM : HapticFeedbackConstants.VIRTUAL_KEY);
                return;
            default:
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }
}
