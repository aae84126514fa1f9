package app.core;

import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * Keeps the popups open over the home screen so that they can all be dismissed at once.
 */
public final class PopupManager {
    public final ArrayList<PopupWindow> popups = new ArrayList<>();

    public final void dismissAll() {
        ArrayList<PopupWindow> open = new ArrayList<>(popups);
        popups.clear();
        for (PopupWindow popup : open) {
            popup.dismiss();
        }
    }
}
