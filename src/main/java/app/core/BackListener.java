package app.core;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * A window's menu panels (slots, by feature id in position) and its popup bar. open tells that the
 * window has its bar, suppressed that callbacks to the window are held back; flags are the panel
 * menus waiting to be rebuilt (bit 1 for panel 0, bit 4096 for the bar's panel 108).
 */
public class BackListener {
    public Window window;
    public boolean open;
    public boolean suppressed;
    public Slot[] slots;
    public int flags;
    public boolean pending;
    public PopupWindow popup;
    public View content;
    public View anchor;
    public boolean animate;
    public ViewPropertyAnimatorCompat animator;

    /** Tells the window's callback that the menu of the panel at position closed. */
    public void replaceSlot(int position, Slot slot, Menu menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null && !suppressed) {
            callback.onPanelClosed(position, menu);
        }
    }

    /** Closes the slot's panel, telling the window's callback when notify is set. */
    public void updateSlot(Slot slot, boolean notify) {
        if (notify && slot.menu instanceof Menu) {
            replaceSlot(slot.position, slot, (Menu) slot.menu);
        }
    }

    /** Drops the menu of the panel with this feature id, so that it is built anew when shown. */
    public void applyFlag(int featureId) {
        Slot[] all = slots;
        if (all == null) {
            return;
        }
        for (Slot slot : all) {
            if (slot != null && slot.position == featureId) {
                slot.menu = null;
            }
        }
    }
}
