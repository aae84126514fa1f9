package app.core;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

/**
 * A back callback that follows the predictive back gesture: started, progressed, committed or
 * cancelled.
 */
public abstract class BackProgressCallback extends OnBackPressedCallback {
    public BackProgressCallback(boolean enabled) {
        super(enabled);
    }

    /** The gesture started. */
    public abstract void saveTranslation();

    /** The gesture moved on. */
    public abstract void applyScale(BackProgressEvent event);

    /** The gesture was committed: go back. */
    public abstract void onDismissed();

    /** The gesture was cancelled. */
    public abstract void restoreTranslation();

    @Override
    public final void handleOnBackStarted(BackEventCompat backEvent) {
        saveTranslation();
    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat backEvent) {
        applyScale(new BackProgressEvent(backEvent.getProgress()));
    }

    @Override
    public final void handleOnBackPressed() {
        onDismissed();
    }

    @Override
    public final void handleOnBackCancelled() {
        restoreTranslation();
    }
}
