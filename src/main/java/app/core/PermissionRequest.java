package app.core;

import android.app.Activity;

import java.util.List;

/** A runtime permission to ask for, the activity that asks, and the device categories needing it. */
public final class PermissionRequest {
    public final Activity host;
    public final String permission;
    public final Devices devices;

    public PermissionRequest(Activity host, String permission, Devices devices) {
        this.host = host;
        this.permission = permission;
        this.devices = devices;
    }

    /** The categories of devices whose features use the permission. */
    public static final class Devices {
        public final List<String> category;

        public Devices(List<String> category) {
            this.category = category;
        }
    }
}
