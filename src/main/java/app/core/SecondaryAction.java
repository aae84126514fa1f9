package app.core;

/**
 * The button actions of the onboarding manager's dialogs, chosen by number; each is called with
 * the dialog's host and the clicked view and marks its step done, so it is not offered again.
 */
public final class SecondaryAction implements SuspendBlock {
    public final OnboardingManager manager;
    public final int id;

    public SecondaryAction(OnboardingManager manager, int id) {
        this.manager = manager;
        this.id = id;
    }

    @Override
    public Object invoke(Object host, Object view) {
        long bit;
        switch (this.id) {
            case 0: bit = 16384L; break;        // PRO_ONBOARDING_BUNDLE
            case 1: bit = 131072L; break;       // INVITE_ACCEPTED
            case 2: bit = 524288L; break;       // FREE_ONBOARDING_THEMES
            case 3: bit = 262144L; break;       // PRO_ONBOARDING_THEMES
            case 4: bit = 2097152L; break;      // QUICK_LOCK_ACCESSIBILITY_ONBOARDING
            case 5: bit = 32L; break;           // LEFT_ALPHABET_ONBOARDING
            case 6: bit = 1048576L; break;      // RIGHT_ALPHABET_ONBOARDING
            case 7: bit = 64L; break;           // ONBOARDING_BUNDLE
            case 8: bit = 128L; break;          // SEARCH_GESTURE_CHANGED
            case 12: bit = 256L; break;         // FAMILIARIZE_ONBOARDING
            case 13: bit = 512L; break;         // SETTINGS_ONBOARDING
            case 14: bit = 4096L; break;        // XIAOMI_FULL_SCREEN_GESTURES_MIUI_12
            default: throw new IllegalStateException("Unknown onboarding button action " + this.id);
        }
        this.manager.setFlag(true, bit);
        if (this.id == 2) {
            // "Try themes": the themes screen, opened from the screen the tip shows over.
            android.view.View from = view != null ? (android.view.View) view
                    : ((android.app.Activity) ((OnboardingTips) host).context).findViewById(android.R.id.content);
            ThemesNavigation.open(dralalio.launcher.themes.ThemesActivity.Companion, from, 0, 0);
        }
        if (this.id == 6) {
            // "Show me how": the fast scrollbar shows its tutorial while this job is pending, and a
            // touch on its track takes the job out and cancels it.
            ScreenState screenState = (ScreenState) ((OnboardingTips) host).scope.get(ClassKeys.of(ScreenState.class), null, null);
            screenState.setValue(new ActiveJob(kotlinx.coroutines.JobKt.Job(null)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
