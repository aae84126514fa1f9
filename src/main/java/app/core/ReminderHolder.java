package app.core;

import java.util.Map;

/**
 * The handler of the CONFIRM_DEFAULT_LAUNCHER_REMINDER onboarding step (the reminder to confirm this app as the default launcher). The program's start files it in target, the
 * table of step handlers it shares with the other step holders.
 */
public final class ReminderHolder {
    public final Map target;

    public ReminderHolder(Map target) {
        this.target = target;
    }
}
