package app.core;

import android.os.Handler;

import java.util.ArrayList;

/**
 * The open menus of a cascade (MenuEntry, outermost first) and the handler that runs their
 * delayed steps.
 */
public final class LayoutListenerHolder {
    public final Handler handler;
    public final ArrayList entries = new ArrayList();

    public LayoutListenerHolder(Handler handler) {
        this.handler = handler;
    }
}
