package app.core;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The home list's item animator.
 */
public final class HomeItemAnimator extends DefaultItemAnimator {
    public final Context context;

    public HomeItemAnimator(Context context) {
        this.context = context;
    }

    /**
     * Ends every running and pending animation at once.
     */
    public final void flush() {
        endAnimations();
    }
}
