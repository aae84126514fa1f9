package app.core;

import android.content.pm.LauncherApps;

/** An app's request to pin a shortcut or a widget, as the add-item screen shows it. */
public final class AddItemRequest {
    public final LauncherApps.PinItemRequest request;

    public AddItemRequest(LauncherApps.PinItemRequest request) {
        this.request = request;
    }
}
