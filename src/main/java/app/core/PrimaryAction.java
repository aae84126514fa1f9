package app.core;

/**
 * The onboarding manager's one-argument actions, chosen by number. 0 dispatches the step of the
 * bit it is given (a Long) again; the others close the dialog of one step and mark that step
 * done, so it is not offered again.
 */
public final class PrimaryAction implements Action {
    public final OnboardingManager manager;
    public final int id;

    public PrimaryAction(OnboardingManager manager, int id) {
        this.manager = manager;
        this.id = id;
    }

    @Override
    public Object invoke(Object argument) {
        OnboardingManager manager = this.manager;
        long bit;
        switch (this.id) {
            case 0:
                manager.dispatcher.dispatch(manager.stepForFlag(((Number) argument).longValue()), manager);
                return kotlin.Unit.INSTANCE;
            case 1: bit = 1L; break;            // PRO_ONBOARDING_CALENDAR
            case 2: bit = 1024L; break;         // PRO_ONBOARDING_WEATHER
            case 3: bit = 2048L; break;         // WELLBEING_ANALYTICS_OPT_IN
            case 4: bit = 8192L; break;         // PRO_ONBOARDING_ENABLE_MEDIA_SECTION
            case 5: bit = 16384L; break;        // PRO_ONBOARDING_BUNDLE
            case 6: bit = 8L; break;            // HIDE_APPS_ONBOARDING
            case 7: bit = 32768L; break;        // PRO_ONBOARDING_ICON_ASSISTANT
            case 8: bit = 16L; break;           // NOTIFICATION_ONBOARDING
            case 9: bit = 65536L; break;        // PRO_ONBOARDING_LINK_EMAIL
            case 10: bit = 131072L; break;      // INVITE_ACCEPTED
            case 11: bit = 524288L; break;      // FREE_ONBOARDING_THEMES
            case 12: bit = 128L; break;         // SEARCH_GESTURE_CHANGED
            case 13: bit = 262144L; break;      // PRO_ONBOARDING_THEMES
            case 14: bit = 32L; break;          // LEFT_ALPHABET_ONBOARDING
            case 15: bit = 1048576L; break;     // RIGHT_ALPHABET_ONBOARDING
            case 16: bit = 64L; break;          // ONBOARDING_BUNDLE
            case 19: bit = 256L; break;         // FAMILIARIZE_ONBOARDING
            case 20: bit = 512L; break;         // SETTINGS_ONBOARDING
            case 21: bit = 4096L; break;        // XIAOMI_FULL_SCREEN_GESTURES_MIUI_12
            default: throw new IllegalStateException("Unknown onboarding action " + this.id);
        }
        manager.setFlag(true, bit);
        return kotlin.Unit.INSTANCE;
    }
}
