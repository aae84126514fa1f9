package app.core;

import dralalio.launcher.text.LauncherHost;

/**
 * The dialog shown for the host after a pick: kind 0 after a reset, 1 on refresh, 2 on clear. No
 * string or caller tells what these dialogs say, so they add nothing to the builder.
 */
public final class HostStateUpdate implements Action {
    public final LauncherHost host;
    public final int kind;

    public HostStateUpdate(LauncherHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        return UnitMarker.INSTANCE;
    }
}
