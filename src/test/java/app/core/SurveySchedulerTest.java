package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import dralalio.launcher.usage.survey.SurveyNotification;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app-use survey is set up only while every condition holds, and taken down when one stops. */
@RunWith(RobolectricTestRunner.class)
public class SurveySchedulerTest {
    private SharedPreferences prefs;
    private UsageDataStore usage;
    private Executor2 remote;
    private EventObserver screen;
    private SurveyScheduler scheduler;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("survey", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("dralalio.launcher.key.ANALYTICS", true)
                .putLong("dralalio.launcher.key.NEXT_USAGE_REPORT_TIME", 1000L)
                .putInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 1).commit();
        usage = new UsageDataStore();
        usage.select(List.of("org.example.video"));
        remote = new Executor2();
        remote.values.put("unwanted_app_use_survey_enabled", true);
        screen = new EventObserver();
        SurveyConfig config = new SurveyConfig(new Handler(Looper.getMainLooper()), 1000L, prefs, usage, 0L, screen,
                new EventObserver(), context.getSystemService(KeyguardManager.class), usage.selection,
                Collections.emptySet(), Collections.emptySet(), Collections.emptySet(), "title", "text",
                (title, text, packageName) -> { });
        scheduler = new SurveyScheduler(prefs, new SurveySettings(prefs), remote, usage,
                new DefaultEligibilityChecker(prefs), new SharedPrefsStore(prefs), config);
    }

    @Test
    public void theSurveyIsSetUpOnceWhileEveryConditionHolds() {
        SurveyNotification survey = scheduler.currentNotification;
        assertNotNull(survey);
        assertTrue(usage.listeners.contains(survey));
        scheduler.refreshSurvey();
        assertSame(survey, scheduler.currentNotification);
    }

    @Test
    public void turningAnalyticsOffTakesTheSurveyDownAndDetachesIt() {
        SurveyNotification survey = scheduler.currentNotification;
        prefs.edit().putBoolean("dralalio.launcher.key.ANALYTICS", false).commit();
        assertNull(scheduler.currentNotification);
        assertFalse(usage.listeners.contains(survey));
        assertFalse(screen.observers.listeners.contains(survey));
        assertFalse(remote.dispatcher.listeners.contains(survey));
    }

    @Test
    public void onlyAnUpdateOfTheSelectedAppsChecksAgain() {
        // The remote switch goes off without telling anyone.
        remote.values.put("unwanted_app_use_survey_enabled", false);
        usage.update(new UsageKey(List.of("org.other")), List.of(), List.of(), List.of(), List.of(), true, false);
        assertNotNull(scheduler.currentNotification);
        usage.update(usage.selection, List.of(), List.of(), List.of(), List.of(), true, false);
        assertNull(scheduler.currentNotification);
    }

    @Test
    public void theWellbeingFlagTurnsTheSurveyOnAndOff() {
        prefs.edit().putInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 2).commit();
        assertNull(scheduler.currentNotification);
        prefs.edit().putInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 3).commit();
        assertNotNull(scheduler.currentNotification);
    }
}
