package app.core;

/**
 * The "change settings" button of the notifications-blocked dialog (kind 0): opens the
 * notification settings; the break session waits for the user to come back.
 */
public final class OpenSettingsHandler implements DialogClickListener {
    public final NotificationPermissionHelper permissionHelper;
    public final BreakSession breakSession;
    public final int kind;

    public OpenSettingsHandler(NotificationPermissionHelper permissionHelper, BreakSession breakSession, Object completion, int kind) {
        this.permissionHelper = permissionHelper;
        this.breakSession = breakSession;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        permissionHelper.openNotificationSettings();
        return UnitResult.INSTANCE;
    }
}
