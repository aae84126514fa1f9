package dralalio.launcher.niagarald;

import app.core.StatusBarInfo;

/** The launcher's control of the system's bars; statusBarInfo is set where the window is known. */
public final class LauncherController {
    public StatusBarInfo statusBarInfo;

    public LauncherController(StatusBarInfo statusBarInfo) {
        this.statusBarInfo = statusBarInfo;
    }

    public final StatusBarInfo statusBarInfo() {
        return statusBarInfo;
    }
}
