package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.core.BaseActivity;
import app.core.BindingRegistrar;
import app.core.ClassKeys;
import app.core.Executor2;
import app.core.Koin;
import app.core.SelectionSheetScreen;
import app.core.SurveyScheduler;
import dralalio.launcher.R;
import dralalio.launcher.niagarald.SessionStore;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.settings.SettingsActivity;

/** The app-use survey prompts when a leisure app has been in use a while and records the answer; the churn survey is offered before an uninstall. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SurveysTest {

    /** A user in the wellbeing surveys, with analytics on, whose remote config turns the app-use survey on. */
    public static class SurveyUser extends UsageReportUploadTest.AnalyticsAllowed {
        @Override
        public void onCreate() {
            LocalBackend.start(this).answers.put("/remote-config",
                    "{\"unwanted_app_use_survey_enabled\": true, \"churn_survey_url\": \"https://survey.example/churn\"}");
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 1).commit();
            SystemNotifications.install(this, "org.example.solitaire", "Solitaire");
            super.onCreate();
        }
    }

    /** A user not yet in the wellbeing surveys, with Pro (by test code), whose remote config turns the app-use survey on. */
    public static class InvitedUser extends UsageReportUploadTest.AnalyticsAllowed {
        @Override
        public void onCreate() {
            LocalBackend.start(this).answers.put("/remote-config", "{\"unwanted_app_use_survey_enabled\": true}");
            super.onCreate();
        }
    }

    @After
    public void stopBackendAndWork() throws Exception {
        new UsageReportUploadTest().stopBackendAndWork();
    }

    /**
     * Camera is made a leisure app; Solitaire, not one, is opened and ten minutes on nothing shows.
     * Camera is opened; ten minutes on the survey shows its options, and the answer is stored about Camera's package.
     */
    @Test
    @Config(application = SurveyUser.class, shadows = LaunchOnTapTest.RecordingLauncherApps.class)
    public void aDueSurveyShowsItsOptionsAndRecordsTheAnswer() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        awaitRemoteConfig();
        RecyclerView apps = home.findViewById(R.id.home_recycler_view);
        openUsageBreaker(home, apps);
        click(home, "Keep disabled");
        apps.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        TileTests.settle(home);
        assertNull(home.sheet);
        apps.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        TileTests.waitFor(home, () -> home.sheet != null);
        SelectionSheetScreen sheet = (SelectionSheetScreen) home.sheet;
        assertNotNull(sheet);
        assertEquals("How satisfied are you with how you use your phone?",
                ((TextView) sheet.contentView.findViewById(android.R.id.title)).getText().toString());
        assertEquals(Arrays.asList("Very dissatisfied I would like to change a lot", "Dissatisfied", "Slightly dissatisfied",
                "Slightly satisfied", "Satisfied", "Very satisfied I would not change a thing", "I would rather not say"), rows(home));
        click(home, "Satisfied");
        Database database = (Database) Koin.getInstance().getRootScope().get(ClassKeys.of(Database.class), null, null);
        try (Cursor row = database.getReadableDatabase().rawQuery(
                "SELECT question_type, question_reference, response_data FROM SurveyResponse", null)) {
            row.moveToFirst();
            // The test's apps are activities of its own package (InstalledApps).
            assertEquals(Arrays.asList("phone_satisfaction", home.getPackageName(), "SATISFIED"),
                    Arrays.asList(row.getString(0), row.getString(1), row.getString(2)));
        }
        AlertDialog thanks = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Thanks!", ((TextView) thanks.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    /** Enabling the usage breaker offers the survey's intro; Count me in enrols the user, and the app-use survey starts to follow the leisure apps. */
    @Test
    @Config(application = InvitedUser.class)
    public void theUsageBreakerSurveyIntroEnrolsTheUser() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        awaitRemoteConfig();
        ((SessionStore) BindingRegistrar.scopeOf(home).get(ClassKeys.of(SessionStore.class), null, null))
                .setPurchaseState(new SessionStore.PurchaseState(true));
        RecyclerView apps = home.findViewById(R.id.home_recycler_view);
        openUsageBreaker(home, apps);
        click(home, "Enable");
        AlertDialog intro = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Usage breaker for leisure apps", ((TextView) intro.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Count me in", intro.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        intro.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TileTests.settle(home);
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(home).getInt("dralalio.launcher.key.WELLBEING_SURVEY_FLAGS", 0));
        assertNotNull(((SurveyScheduler) Koin.getInstance().getRootScope().get(ClassKeys.of(SurveyScheduler.class), null, null)).currentNotification);
    }

    /** Before the launcher is uninstalled, the churn survey is offered; its button opens the survey's address from the remote config. */
    @Test
    @Config(application = SurveyUser.class)
    public void theChurnSurveyOpensItsAddressBeforeUninstalling() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        awaitRemoteConfig();
        SettingsActivity settings = SettingsScreensTest.openSettings(home);
        SettingsScreensTest.tap(settings, settings.list.getChildAt(5));
        click(settings, "Uninstall");
        assertEquals("Sorry to see you go", ((TextView) ((SelectionSheetScreen) settings.sheet).contentView
                .findViewById(android.R.id.title)).getText().toString());
        click(settings, "Tell us why");
        // The latest started screen comes first: the uninstall, after the survey's address.
        assertEquals(Intent.ACTION_DELETE, SettingsScreensTest.startedBy(settings).getAction());
        Intent survey = SettingsScreensTest.startedBy(settings);
        assertEquals(Intent.ACTION_VIEW, survey.getAction());
        assertEquals("https://survey.example/churn", survey.getDataString());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("dralalio.launcher.key.CHURN_SURVEY_PROMPT_ACKNOWLEDGED", false));
    }

    private static void awaitRemoteConfig() throws InterruptedException {
        assertNotNull(LocalBackend.running.awaitRequest("/remote-config"));
        Executor2 config = (Executor2) Koin.getInstance().getRootScope().get(ClassKeys.of(Executor2.class), null, null);
        for (int i = 0; i < 100 && config.values.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    static List<String> rows(BaseActivity activity) {
        return HomeScreenStart.rows(((SelectionSheetScreen) activity.sheet).contentView.findViewById(R.id.recycler_view));
    }

    /** Long-presses the first app, picks "Add to category" and its "Usage breaker" button. */
    private static void openUsageBreaker(HomeActivity home, RecyclerView apps) throws Exception {
        apps.getChildAt(0).performLongClick();
        TileTests.settle(home);
        ((RecyclerView) home.findViewById(R.id.popup_dialog_view).findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        TileTests.settle(home);
        click(home, "Usage breaker");
    }

    static void click(BaseActivity activity, String prefix) throws Exception {
        RecyclerView list = ((SelectionSheetScreen) activity.sheet).contentView.findViewById(R.id.recycler_view);
        List<String> rows = HomeScreenStart.rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).startsWith(prefix)) {
                SettingsScreensTest.tap(activity, list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError(prefix + " not in " + rows);
    }
}
