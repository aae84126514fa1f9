/*
 * Creates or tears down at most one SurveyNotification as the conditions for the unwanted-app-use
 * survey change. The constructor registers for shared preference changes, with the event bus
 * dispatcher and for usage data updates, then evaluates once. Each callback funnels into
 * refreshSurvey. That method recomputes whether the survey should run and acts only when the
 * answer differs from whether a notification currently exists, so repeated events never build a
 * second notification.
 */
package app.core;

import android.content.SharedPreferences;

import dralalio.launcher.usage.survey.SurveyNotification;

import java.util.Collection;
import java.util.List;

public final class SurveyScheduler
        implements EligibilityListener, SharedPreferences.OnSharedPreferenceChangeListener, UsageDataListener {
    public final UsageDataStore dataSource;
    public final EligibilityChecker eligibility;
    public final Executor2 eventBus;
    public final SharedPrefsStore surveyQuestions;
    public final SurveySettings settings;
    public final SurveyConfig surveyConfig;

    /**
     * Non-null exactly while the survey is active; refreshSurvey reads its presence as the
     * previous state.
     */
    public SurveyNotification currentNotification;

    public SurveyScheduler(SharedPreferences preferences,
                           SurveySettings settings,
                           Executor2 eventBus,
                           UsageDataStore dataSource,
                           EligibilityChecker eligibility,
                           SharedPrefsStore surveyQuestions,
                           SurveyConfig surveyConfig) {
        this.settings = settings;
        this.eventBus = eventBus;
        this.dataSource = dataSource;
        this.eligibility = eligibility;
        this.surveyQuestions = surveyQuestions;
        this.surveyConfig = surveyConfig;
        preferences.registerOnSharedPreferenceChangeListener(this);
        eventBus.dispatcher.register(this);
        ((UsageDataStore) dataSource).addListener(this);
        // Runs last because it reads every field assigned above.
        refreshSurvey();
    }

    public final void refreshSurvey() {
        if (!ConfigFlags.ENABLED) {
            return;
        }

        // The survey counts as active only if all conditions hold. Boolean.TRUE.equals treats a
        // missing remote setting as false. For example, flags 6 give 6 & 1 = 0 (inactive), while
        // flags 5 give 1.
        boolean wasSurveyActive = currentNotification != null;
        // Bit 0 of the wellbeing survey flags must be set
        boolean isSurveyActive = ((DefaultEligibilityChecker) eligibility).isEligible()
                && !((UsageDataStore) dataSource).selection.apps.isEmpty()
                && ((SharedPrefsStore) surveyQuestions).isRunning()
                && (settings.preferences.getInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 0) & 1) == 1
                && Boolean.TRUE.equals(eventBus.getSetting("unwanted_app_use_survey_enabled"))
                && ConfigFlags.ENABLED;

        // Only transitions do anything: staying active keeps the existing notification, and
        // staying inactive does nothing.
        if (wasSurveyActive == isSurveyActive) {
            return;
        }

        if (isSurveyActive) {
            // The new notification takes its parameters from surveyConfig and gets this scheduler
            // as its final argument.
            currentNotification = new SurveyNotification(
                    surveyConfig.timing,
                    surveyConfig.delay,
                    surveyConfig.dao,
                    surveyConfig.usageSource,
                    surveyConfig.lastElapsedTime,
                    surveyConfig.screenState,
                    surveyConfig.listeners,
                    surveyConfig.keyguardManager,
                    surveyConfig.defaultRange,
                    surveyConfig.ignoredApps,
                    surveyConfig.excludedPackages,
                    surveyConfig.includedPackages,
                    surveyConfig.promptTitle,
                    surveyConfig.promptText,
                    surveyConfig.callback,
                    this);
        } else {
            SurveyNotification prevNotification = currentNotification;
            if (prevNotification != null) {
                // Detach the previous notification from everything it listens to
                ((EventObserver) prevNotification.stateObserver).observers.unregister(prevNotification);
                ((EventObserver) prevNotification.eventObserver).observers.unregister(prevNotification);
                ((UsageDataStore) prevNotification.usageData).removeListener(prevNotification);
                prevNotification.config.dispatcher.unregister(prevNotification);
            }
            // Cleared after detaching, so the next inactive-to-active transition builds a fresh
            // notification.
            currentNotification = null;
        }
    }

    @Override
    public final void onEligibilityChanged() {
        refreshSurvey();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // A null key skips the refresh, and it must be checked first because switching on a null
        // String throws NullPointerException.
        if (key == null) {
            return;
        }

        // Only these four keys trigger a refresh. They share one case body, and no break is needed
        // since nothing follows it.
        switch (key) {
            case "dralalio.launcher.key.ANALYTICS":
            case "dralalio.launcher.key.NEXT_USAGE_REPORT_TIME":
            case "dralalio.launcher.key.SLEEP_SURVEY_ENABLED":
            case "dralalio.launcher.key.WELLBEING_SURVEY_FLAGS":
                refreshSurvey();
        }
    }

    @Override
    public final void onUsageDataUpdated(UsageKey key,
                                         List apps,
                                         List categories,
                                         Collection packages,
                                         Collection timeRestrictions,
                                         boolean isScreenON,
                                         boolean isDeviceLocked) {
        // Updates for any usage key other than the currently selected one are ignored; keys are
        // compared with equals.
        if (key.equals(((UsageDataStore) dataSource).selection)) {
            refreshSurvey();
        }
    }

}
