package app.core;

import android.app.KeyguardManager;
import android.content.SharedPreferences;
import android.os.Handler;

import java.util.Set;

/** What a SurveyNotification is built from: its sources, timing, app filters and prompt. */
public final class SurveyConfig {
    /** Where the prompt is posted, delay milliseconds after usage makes it due. */
    public final Handler timing;
    public final long delay;
    /** Keeps the elapsed time of the last prompt. */
    public final SharedPreferences dao;
    public final UsageDataStore usageSource;
    /** Elapsed time (SystemClock.elapsedRealtime) of the last prompt, 0 when none was shown. */
    public final long lastElapsedTime;
    public final EventObserver screenState;
    public final EventObserver listeners;
    public final KeyguardManager keyguardManager;
    public final UsageKey defaultRange;
    public final Set ignoredApps;
    public final Set excludedPackages;
    /** The packages whose use can prompt the survey; empty means any package. */
    public final Set includedPackages;
    public final String promptTitle;
    public final String promptText;
    public final Callback callback;

    public SurveyConfig(Handler timing, long delay, SharedPreferences dao, UsageDataStore usageSource,
                        long lastElapsedTime, EventObserver screenState, EventObserver listeners,
                        KeyguardManager keyguardManager, UsageKey defaultRange, Set ignoredApps,
                        Set excludedPackages, Set includedPackages, String promptTitle, String promptText,
                        Callback callback) {
        this.timing = timing;
        this.delay = delay;
        this.dao = dao;
        this.usageSource = usageSource;
        this.lastElapsedTime = lastElapsedTime;
        this.screenState = screenState;
        this.listeners = listeners;
        this.keyguardManager = keyguardManager;
        this.defaultRange = defaultRange;
        this.ignoredApps = ignoredApps;
        this.excludedPackages = excludedPackages;
        this.includedPackages = includedPackages;
        this.promptTitle = promptTitle;
        this.promptText = promptText;
        this.callback = callback;
    }

    /** Shows the survey prompt about the use of an app. */
    public interface Callback {
        void showPrompt(String title, String text, String packageName);
    }
}
