/*
 * Starts the app with analytics on and a stored next report time three hours back, then follows
 * the unique periodic work "USAGE_REPORT_UPLOAD_PERIODICALLY" through WorkManager. One test
 * answers "/usage-report" from a local backend and checks the posted span and the moved next time.
 * The other has no backend and checks that the work waits for a retry with the time unchanged.
 * WorkManager's static instance is cleared before each app start, and all work is cancelled after
 * each test.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.core.UsageReportPreferences;

/**
 * With analytics allowed, the start schedules the hourly usage report, which posts the report of
 * its span to the backend and moves the next span on; with no backend address it is retried.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageReportUploadTest {
    /**
     * Read once when the class loads, so the stored preference and every assertion compare the
     * same millisecond value.
     */
    static final long START = System.currentTimeMillis() - 3 * 3600_000L;

    /** A user who allows analytics and whose last report ended three hours ago. */
    public static class AnalyticsAllowed extends HomeScreenStart.ReturningUser {
        @Override
        public void onCreate() {
            // Runs before super.onCreate, so the app's own start finds no instance left over and
            // builds a new one.
            freshWorkManager();
            // commit() writes synchronously, so both values are stored before super.onCreate runs.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("dralalio.launcher.key.ANALYTICS", true)
                    .putLong(UsageReportPreferences.NEXT_REPORT_TIME, START).commit();
            super.onCreate();
        }
    }

    /** WorkManager keeps its instance across tests: the Application's start that calls this makes its own. */
    static void freshWorkManager() {
        try {
            Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            WorkManagerImpl.setDelegate(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class WithBackend extends AnalyticsAllowed {
        @Override
        public void onCreate() {
            // The answer for "/usage-report" is registered before the app starts, so the first
            // upload already finds it.
            LocalBackend.start(this).answers.put("/usage-report", "{}");
            super.onCreate();
        }
    }

    @After
    public void stopBackendAndWork() throws Exception {
        LocalBackend.stop();
        // Blocks on the cancel result so no periodic work is left enqueued for the next test.
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork().getResult().get();
    }

    /**
     * Polls up to 250 times, about five seconds, while the work is missing, not ENQUEUED, or
     * ENQUEUED with no attempt and the stored time still START (&& binds tighter than ||). It
     * returns once the work is enqueued again, either after a failed run (attempts above zero) or
     * after a success that moved the stored time.
     */
    private static WorkInfo awaitRun(Context context) throws Exception {
        WorkInfo work = null;
        // A run counts as an attempt while it lasts; a success starts the period anew at none.
        for (int i = 0; i < 250 && (work == null || work.getState() != WorkInfo.State.ENQUEUED || work.getRunAttemptCount() == 0
                && PreferenceManager.getDefaultSharedPreferences(context).getLong(UsageReportPreferences.NEXT_REPORT_TIME, 0L) == START); i++) {
            // Idling the main looper runs posted callbacks; the sleep gives WorkManager's
            // background threads time to run the worker.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("USAGE_REPORT_UPLOAD_PERIODICALLY").get().get(0);
        }
        return work;
    }

    @Test
    @Config(application = WithBackend.class)
    public void theReportOfItsSpanIsPostedAndTheNextSpanStartsAnHourAgo() throws Exception {
        String report = LocalBackend.running.awaitRequest("/usage-report");
        assertNotNull(report);
        assertEquals(START, new JSONObject(report).getLong("start_time"));
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(WorkInfo.State.ENQUEUED, awaitRun(context).getState());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        assertEquals(new JSONObject(report).getLong("end_time"), prefs.getLong(UsageReportPreferences.NEXT_REPORT_TIME, 0L));
    }

    @Test
    @Config(application = AnalyticsAllowed.class)
    public void withNoBackendAddressTheUploadIsRetried() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkInfo work = awaitRun(context);
        assertTrue(work.getRunAttemptCount() >= 1);
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        assertEquals(START, PreferenceManager.getDefaultSharedPreferences(context).getLong(UsageReportPreferences.NEXT_REPORT_TIME, 0L));
    }
}
