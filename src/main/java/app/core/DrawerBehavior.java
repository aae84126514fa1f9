package app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Moves the app drawer between its open and closed states. The source tells who asked, and the
 * last one is kept.
 */
public final class DrawerBehavior extends BottomSheetBehavior<View> {
    public int lastSource;

    public final void open(int source) {
        lastSource = source;
        setState(STATE_EXPANDED);
    }

    public final void close(int source) {
        lastSource = source;
        setState(STATE_COLLAPSED);
    }
}
