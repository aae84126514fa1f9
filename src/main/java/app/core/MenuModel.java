package app.core;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** A menu; type tells what shows it and owner is who built it. */
public class MenuModel extends MenuBuilder {
    public int type;
    public Object owner;

    public MenuModel(Context context) {
        super(context);
    }

    /** Holds back item change notices until resumeUpdates. */
    public void suspendUpdates() {
        stopDispatchingItemsChanged();
    }

    /** Sends the item change notices held back since suspendUpdates. */
    public void resumeUpdates() {
        startDispatchingItemsChanged();
    }
}
