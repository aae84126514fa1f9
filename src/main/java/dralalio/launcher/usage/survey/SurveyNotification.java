package dralalio.launcher.usage.survey;

import android.app.KeyguardManager;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemClock;

import app.core.EventObserver;
import app.core.Executor2;
import app.core.SurveyConfig;
import app.core.SurveyScheduler;
import app.core.UsageDataListener;
import app.core.UsageDataStore;
import app.core.UsageKey;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Prompts a survey about unwanted app use: when the usage of the default selection shows an
 * included app in use with the screen on and the device unlocked, and the last prompt is at least
 * delay milliseconds old, the prompt is posted after delay. It listens to the screen state, the
 * event source, the usage data and the remote config (through the scheduler) until
 * SurveyScheduler detaches it.
 */
public final class SurveyNotification implements UsageDataListener, Runnable {
    public static final String LAST_PROMPT_KEY = "dralalio.launcher.key.LAST_SURVEY_PROMPT_TIME";

    public final Handler timing;
    public final long delay;
    public final SharedPreferences dao;
    public final UsageDataStore usageData;
    public long lastElapsedTime;
    public final EventObserver stateObserver;
    public final EventObserver eventObserver;
    public final KeyguardManager keyguardManager;
    public final UsageKey defaultRange;
    public final Set ignoredApps;
    public final Set excludedPackages;
    public final Set includedPackages;
    public final String promptTitle;
    public final String promptText;
    public final SurveyConfig.Callback callback;
    public final SurveyScheduler scheduler;
    /** The remote config, told of this notification so that config changes reach it. */
    public final Executor2 config;
    /** The package the pending prompt is about, null when none is pending. */
    public String pendingPackage;
    private final Runnable promptTask = this::showPrompt;

    public SurveyNotification(Handler timing, long delay, SharedPreferences dao, UsageDataStore usageSource,
                              long lastElapsedTime, EventObserver screenState, EventObserver listeners,
                              KeyguardManager keyguardManager, UsageKey defaultRange, Set ignoredApps,
                              Set excludedPackages, Set includedPackages, String promptTitle, String promptText,
                              SurveyConfig.Callback callback, SurveyScheduler scheduler) {
        this.timing = timing;
        this.delay = delay;
        this.dao = dao;
        this.usageData = usageSource;
        this.lastElapsedTime = dao.getLong(LAST_PROMPT_KEY, lastElapsedTime);
        this.stateObserver = screenState;
        this.eventObserver = listeners;
        this.keyguardManager = keyguardManager;
        this.defaultRange = defaultRange;
        this.ignoredApps = ignoredApps;
        this.excludedPackages = excludedPackages;
        this.includedPackages = includedPackages;
        this.promptTitle = promptTitle;
        this.promptText = promptText;
        this.callback = callback;
        this.scheduler = scheduler;
        this.config = scheduler.eventBus;
        screenState.observers.register(this);
        listeners.observers.register(this);
        usageSource.addListener(this);
        this.config.dispatcher.register(this);
    }

    @Override
    public void onUsageDataUpdated(UsageKey key, List apps, List categories, Collection packages,
                                   Collection timeRestrictions, boolean isScreenON, boolean isDeviceLocked) {
        if (!key.equals(this.defaultRange) || !isScreenON || isDeviceLocked || this.pendingPackage != null) {
            return;
        }
        // A time stored before a reboot is ahead of the clock and no longer holds the prompt back.
        long sinceLastPrompt = SystemClock.elapsedRealtime() - this.lastElapsedTime;
        if (this.lastElapsedTime != 0L && sinceLastPrompt >= 0L && sinceLastPrompt < this.delay) {
            return;
        }
        for (Object item : packages) {
            String packageName = String.valueOf(item);
            if (this.ignoredApps.contains(packageName) || this.excludedPackages.contains(packageName)) {
                continue;
            }
            if (this.includedPackages.isEmpty() || this.includedPackages.contains(packageName)) {
                this.pendingPackage = packageName;
                this.timing.postDelayed(this.promptTask, this.delay);
                return;
            }
        }
    }

    /** A screen or config event: a pending prompt is dropped while the device is locked. */
    @Override
    public void run() {
        if (this.pendingPackage != null && this.keyguardManager.isKeyguardLocked()) {
            this.timing.removeCallbacks(this.promptTask);
            this.pendingPackage = null;
        }
    }

    private void showPrompt() {
        String packageName = this.pendingPackage;
        this.pendingPackage = null;
        // The prompt is skipped when the device was locked meanwhile or the scheduler detached it.
        if (packageName == null || this.keyguardManager.isKeyguardLocked() || this.scheduler.currentNotification != this) {
            return;
        }
        this.lastElapsedTime = SystemClock.elapsedRealtime();
        this.dao.edit().putLong(LAST_PROMPT_KEY, this.lastElapsedTime).apply();
        this.callback.showPrompt(this.promptTitle, this.promptText, packageName);
    }
}
