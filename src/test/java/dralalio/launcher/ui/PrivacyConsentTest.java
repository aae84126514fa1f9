/*
 * Takes a new user through the first launch's two Continue dialogs to the privacy prompt and sets
 * analytics consent from there or later from Settings. Consent is read from the ConsentController
 * in the activity's binding scope, and a restart with a fresh activity proves the stored value is
 * read back. The second test also checks whether the unique periodic usage report upload work is
 * pending in WorkManager. nextDialog waits for each dialog by polling the main looper, and row
 * finds a list entry by the text collected from its views.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.core.AnalyticsManager;
import app.core.BindingRegistrar;
import app.core.ClassKeys;
import app.core.SelectionSheetScreen;
import dralalio.launcher.R;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.settings.SettingsActivity;

/** The first launch's privacy prompt: its settings sheet turns analytics consent on, which the consent manager stores and reads back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FirstLaunchTest.NewUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivacyConsentTest {

    @Test
    public void theSettingsSheetOfThePromptStoresTheConsent() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A new user starts with usage reports off.
        assertFalse(consent(home).isErrorAndInteractionReportsEnabled());
        // With null as previous, any showing alert dialog counts.
        AlertDialog step = nextDialog(null);
        step.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Passing the dialog just clicked makes the wait skip it until the next one shows.
        step = nextDialog(step);
        step.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AlertDialog prompt = nextDialog(step);
        String message = ((TextView) prompt.findViewById(android.R.id.message)).getText().toString();
        // The message is also the assertion text, so a failure shows what the prompt said.
        assertTrue(message, message.startsWith("We respect your privacy."));
        // The neutral button opens the settings sheet rather than accepting or refusing outright.
        prompt.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        TileTests.settle(home);
        RecyclerView list = ((SelectionSheetScreen) home.sheet).contentView.findViewById(R.id.recycler_view);
        // Only usage statistics is switched on, so marketing analytics stays off after saving.
        row(list, "Usage statistics").performClick();
        row(list, "Save preferences").performClick();
        TileTests.settle(home);
        assertTrue(consent(home).isErrorAndInteractionReportsEnabled());
        assertFalse(consent(home).isMarketingAnalyticsEnabled());

        // A second start reads the stored consent back.
        LauncherApplication.initialize(new FirstLaunchTest.Restarted(home.getApplication().getBaseContext()));
        // The new activity gets its controller from the re-initialised application, so true here
        // comes from storage.
        assertTrue(consent(Robolectric.buildActivity(HomeActivity.class).setup().get()).isErrorAndInteractionReportsEnabled());
    }

    /**
     * Prepares a fresh WorkManager before the new-user start runs, so the check in the test sees
     * only work this run enqueues.
     */
    public static class NewUserWithWork extends FirstLaunchTest.NewUser {
        @Override
        public void onCreate() {
            UsageReportUploadTest.freshWorkManager();
            super.onCreate();
        }
    }

    /** Refused at the first launch, the choice is changed from Settings > Privacy settings: stored, and the usage report follows. */
    @Test
    @Config(application = NewUserWithWork.class)
    public void settingsChangeThePrivacyChoiceLater() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog step = nextDialog(null);
        step.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        step = nextDialog(step);
        step.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The negative button refuses at the prompt.
        nextDialog(step).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TileTests.settle(home);
        assertFalse(consent(home).isErrorAndInteractionReportsEnabled());
        // Refused, so no upload work is pending.
        assertFalse(usageReportScheduled(home));

        SettingsActivity settings = SettingsScreensTest.openSettings(home);
        SettingsScreensTest.tap(settings, row(settings.list, "Privacy"));
        // Tapping Privacy opens a selection sheet held by the settings activity.
        RecyclerView sheet = ((SelectionSheetScreen) settings.sheet).contentView.findViewById(R.id.recycler_view);
        row(sheet, "Usage statistics").performClick();
        // Saving through Settings stores the consent and schedules the periodic upload.
        SettingsScreensTest.tap(settings, row(sheet, "Save preferences"));
        assertTrue(consent(home).isErrorAndInteractionReportsEnabled());
        assertTrue(usageReportScheduled(home));
    }

    private static boolean usageReportScheduled(HomeActivity home) throws Exception {
        // get() blocks until WorkManager answers the query for this unique work name.
        List<WorkInfo> work = WorkManager.getInstance(home).getWorkInfosForUniqueWork("USAGE_REPORT_UPLOAD_PERIODICALLY").get();
        // Pending means there is a first entry whose state is not finished; succeeded, failed or
        // cancelled work counts as not scheduled.
        return !work.isEmpty() && !work.get(0).getState().isFinished();
    }

    private static AnalyticsManager.ConsentController consent(HomeActivity home) {
        // The controller is looked up by its class key, with no extra arguments.
        return (AnalyticsManager.ConsentController) BindingRegistrar.scopeOf(home).get(ClassKeys.of(AnalyticsManager.ConsentController.class), null, null);
    }

    private static View row(RecyclerView list, String text) {
        // Only rows the RecyclerView has laid out as children are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder rowText = new StringBuilder();
            HomeScreenStart.collectText(list.getChildAt(i), rowText);
            if (rowText.toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No row " + text);
    }

    /** The dialog that shows after previous, once it shows (or after two seconds). */
    private static AlertDialog nextDialog(AlertDialog previous) throws InterruptedException {
        // Up to 100 rounds: each runs 50 ms of the main looper's clock and sleeps 20 ms, about 2 s
        // of real time in all.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != previous
                && ShadowDialog.getLatestDialog().isShowing()); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // If the limit runs out, it returns whatever dialog is latest, which may still be
        // previous.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
