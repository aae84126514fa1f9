package app.core;

import dralalio.launcher.onboarding.privacy_prompt.OnboardingAnalyticsPreferences;

/**
 * Hosts the privacy dialog for the source in holder: update composes it (SelectorFunction kind 0)
 * and leaves kind 1 as its restart block; answer takes the dialog's accept (0), settings (1) and
 * reject (2) buttons for the privacy prompt's step (flow), the settings sheet showing through tracker.
 */
public final class SelectorOwner {
    public final Holder holder;
    public final PrivacyPromptFlow flow;
    public final ScreenTracker tracker;

    public SelectorOwner(Holder holder, PrivacyPromptFlow flow, ScreenTracker tracker) {
        this.holder = holder;
        this.flow = flow;
        this.tracker = tracker;
    }

    public void update(int changed, Composer composer) {
        composer.startRestartGroup(0);
        new SelectorFunction(this).invoke(composer, changed);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectorFunction(this, 1);
        }
    }

    public Object answer(int button) {
        switch (button) {
            case 0:
                flow.applyPreferences(new OnboardingAnalyticsPreferences(true, true));
                break;
            case 1: {
                // The privacy settings sheet starts from the choices on record; its buttons apply them.
                GestureState marketing = new GestureState();
                marketing.value = flow.consent.isMarketingAnalyticsEnabled();
                GestureState analytics = new GestureState();
                analytics.value = flow.consent.isErrorAndInteractionReportsEnabled();
                tracker.showDialog(new DialogActionRunner(marketing, analytics, new ConsentController(flow, ConsentManager.DEFAULT_STATUS), 15));
                break;
            }
            case 2:
                flow.applyPreferences(new OnboardingAnalyticsPreferences(false, false));
                break;
            default:
                throw new IllegalStateException("The privacy dialog has no button " + button);
        }
        return UnitMarker.INSTANCE;
    }

    /** What the dialog is shown for; its slot index is the dialog's link id. */
    public static final class Holder {
        public final Source sourceValue;

        public Holder(Source sourceValue) {
            this.sourceValue = sourceValue;
        }
    }

    public static final class Source {
        public final int slotIndex;

        public Source(int slotIndex) {
            this.slotIndex = slotIndex;
        }
    }
}
