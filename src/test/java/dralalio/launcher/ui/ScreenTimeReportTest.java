/*
 * Seeds the system usage record with screen and app events in one application subclass, lets the
 * launcher build and upload its usage report to the local backend, and checks the reported
 * activities. The second test uses the base application with nothing seeded. There the user is not
 * unlocked, so the record can't be read, and the test checks the empty fallback report and the
 * logged error. Cleanup reuses UsageReportUploadTest's after-method.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.os.Process;
import android.os.UserManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowUserManager;

import dralalio.launcher.usage.stats.UnknownAppUseException;

/**
 * The usage report shows the screen time of its span: the spans between the system's screen-on
 * and screen-off events, however apps were used meanwhile; where the system's record can't be
 * read, the spans the launcher stored itself.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenTimeReportTest {
    /**
     * Shares the start instant with UsageReportUploadTest, so the seeded events fall inside the
     * span that its setup reports on.
     */
    static final long START = UsageReportUploadTest.START;
    static final long MINUTE = 60_000L;

    /** The screen was on twice in the report's span; two apps were used during the first time. */
    public static class UsageRecorded extends UsageReportUploadTest.WithBackend {
        @Override
        public void onCreate() {
            ShadowUsageStatsManager events = shadowOf(getSystemService(UsageStatsManager.class));
            // Trace: the screen is on from minute 10 to 30, which is 20 minutes, and again from 50
            // to 55, which is 5. The app uses from 11 to 20 and 21 to 29 add up to only 17
            // minutes, so a report of 20 shows that screen-on time is counted, not app time.
            events.addEvent("android", START + 10 * MINUTE, UsageEvents.Event.SCREEN_INTERACTIVE);
            events.addEvent("org.example.Notes", START + 11 * MINUTE, UsageEvents.Event.ACTIVITY_RESUMED);
            events.addEvent("org.example.Notes", START + 20 * MINUTE, UsageEvents.Event.ACTIVITY_PAUSED);
            events.addEvent("org.example.Maps", START + 21 * MINUTE, UsageEvents.Event.ACTIVITY_RESUMED);
            events.addEvent("org.example.Maps", START + 29 * MINUTE, UsageEvents.Event.ACTIVITY_PAUSED);
            events.addEvent("android", START + 30 * MINUTE, UsageEvents.Event.SCREEN_NON_INTERACTIVE);
            events.addEvent("android", START + 50 * MINUTE, UsageEvents.Event.SCREEN_INTERACTIVE);
            events.addEvent("android", START + 55 * MINUTE, UsageEvents.Event.SCREEN_NON_INTERACTIVE);
            // The record is read only with the user running and unlocked and the usage-stats
            // app-op allowed; the second test's application sets neither.
            shadowOf(getSystemService(UserManager.class)).setUserState(Process.myUserHandle(), ShadowUserManager.UserState.STATE_RUNNING_UNLOCKED);
            shadowOf(getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), getPackageName(), AppOpsManager.MODE_ALLOWED);
            super.onCreate();
        }
    }

    @After
    public void stopBackendAndWork() throws Exception {
        // An instance is built only to run its cleanup, which stops the backend and the pending
        // work.
        new UsageReportUploadTest().stopBackendAndWork();
    }

    private static JSONArray reportedActivities() throws Exception {
        // Parses the body that reached "/usage-report" and takes its "activities" array.
        return new JSONObject(LocalBackend.running.awaitRequest("/usage-report")).getJSONArray("activities");
    }

    @Test
    @Config(application = UsageRecorded.class)
    public void theReportShowsTheSpansTheScreenWasOn() throws Exception {
        JSONArray activities = reportedActivities();
        assertEquals(2, activities.length());
        // The activities are in time order, so index 0 is the first screen-on span.
        assertEquals(START + 10 * MINUTE, activities.getJSONObject(0).getLong("start_time"));
        assertEquals(20 * MINUTE, activities.getJSONObject(0).getLong("duration"));
        assertEquals(START + 50 * MINUTE, activities.getJSONObject(1).getLong("start_time"));
        assertEquals(5 * MINUTE, activities.getJSONObject(1).getLong("duration"));
    }

    /** A locked user's empty record is an error, and the report falls back to the launcher's own spans (none in its span). */
    @Test
    @Config(application = UsageReportUploadTest.WithBackend.class)
    public void anUnreadableRecordIsAnErrorAndTheStoredSpansAreReported() throws Exception {
        assertEquals(0, reportedActivities().length());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Launcher")) {
            // The |= means one matching item anywhere among the "Launcher" logs is enough to set
            // the flag.
            logged |= item.throwable instanceof UnknownAppUseException && "User is not unlocked".equals(item.throwable.getMessage());
        }
        assertTrue(logged);
    }
}
