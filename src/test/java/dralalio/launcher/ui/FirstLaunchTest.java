package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.core.InstalledApps;
import dralalio.launcher.core.LauncherApplication;

/** A brand-new user goes through the first launch's steps and then sees the installed apps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FirstLaunchTest.NewUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstLaunchTest {

    /** A phone with two apps where the launcher has never run. */
    public static class NewUser extends LauncherApplication {
        @Override
        public void onCreate() {
            InstalledApps.add(this, "org.example.Maps", "Maps");
            InstalledApps.add(this, "org.example.Notes", "Notes");
            super.onCreate();
        }
    }

    /** The launcher's Application of a second process start. */
    static class Restarted extends LauncherApplication {
        Restarted(Context base) {
            attachBaseContext(base);
        }

        @Override
        public Context getApplicationContext() {
            return this;
        }
    }

    @Test
    public void theStepsEndInTheHomeListAndAStartAgainListsItAtOnce() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("Your home screen", pressContinue(home));
        assertEquals(Collections.emptyList(), HomeScreenStart.rows(home));
        assertEquals("Features", pressContinue(home));
        assertEquals(Arrays.asList("Maps", "Notes"), rows(home));
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(home).getInt("dralalio.launcher.key.BOOT_STATE", 0));

        // The process starts again: the start itself loads the list.
        LauncherApplication.initialize(new Restarted(home.getApplication().getBaseContext()));
        assertEquals(Arrays.asList("Maps", "Notes"), rows(Robolectric.buildActivity(HomeActivity.class).setup().get()));
    }

    /** The home list's rows once it shows the two apps (or after five seconds). */
    private static java.util.List<String> rows(HomeActivity home) throws InterruptedException {
        TileTests.waitFor(home, () -> HomeScreenStart.rows(home).size() >= 2);
        return HomeScreenStart.rows(home);
    }

    /** Waits for the step's dialog, presses its button and returns the step's title. */
    static String pressContinue(HomeActivity home) throws InterruptedException {
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String title = ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return title;
    }
}
