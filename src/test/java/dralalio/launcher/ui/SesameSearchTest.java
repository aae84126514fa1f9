/*
 * Drives a Robolectric home screen through turning on a search integration and checks that search
 * results grow once it is on. The custom application registers a package under the integration's
 * name in the shadow package manager before the parent application's startup runs. The test
 * registers the integration's content provider and grants Pro through the entitlement checker's
 * session. It confirms the baseline results and turns the integration on from a settings row and
 * its dialog. It then runs the activity that the settings screen asked for and searches again.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.core.BindingRegistrar;
import app.core.ClassKeys;
import app.core.EntitlementChecker;
import dralalio.launcher.niagarald.SessionStore;
import dralalio.launcher.settings.SettingsActivity;
import ninja.sesame.app.edge.IntegrationProvider;
import ninja.sesame.lib.bridge.v1.access.IntegrationActivity;

/** With Pro and the Sesame app installed, the integration turned on in its dialog adds Sesame's finds to the search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SesameSearchTest.WithSesame.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SesameSearchTest {

    /** The phone of HomeScreenStart with the Sesame app installed. */
    public static class WithSesame extends HomeScreenStart.ReturningUser {
        @Override
        public void onCreate() {
            // A PackageInfo that holds only a package name is what gets registered with the shadow
            // package manager to mark the package as installed.
            PackageInfo sesame = new PackageInfo();
            sesame.packageName = "ninja.sesame.app.edge";
            shadowOf(getPackageManager()).installPackage(sesame);
            // The package is registered before super.onCreate so that it is already in place when
            // the parent application's startup runs.
            super.onCreate();
        }
    }

    @Test
    public void turnedOnInItsDialogSesameFindsShowAmongTheResults() throws Exception {
        // The provider is registered before the home screen starts, so queries against this
        // authority reach IntegrationProvider from the first search on.
        Robolectric.setupContentProvider(IntegrationProvider.class, "ninja.sesame.app.edge.integration");
        HomeActivity home = HomeScreenStart.startHome();
        ((EntitlementChecker) BindingRegistrar.scopeOf(home).get(ClassKeys.of(EntitlementChecker.class), null, null))
                .session.setPurchaseState(new SessionStore.PurchaseState(true));
        // Before the integration is on, "map" yields only the app row; the last assertion checks
        // what is added to this baseline.
        assertEquals(List.of("Maps"), HomeScreenStart.typeIntoSearchBox(home, "map"));

        SettingsActivity settings = SettingsScreensTest.openSettings(home);
        // Index 6 is the search-integration row in the settings order asserted in
        // SettingsScreensTest.
        SettingsScreensTest.tap(settings, settings.list.getChildAt(6));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Enable", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        SettingsScreensTest.tap(settings, dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent asked = SettingsScreensTest.startedBy(settings);
        assertEquals(IntegrationActivity.class.getName(), asked.getComponent().getClassName());
        // The recorded intent is not launched by itself, so building and setting up the activity
        // with it stands in for the system starting it.
        Robolectric.buildActivity(IntegrationActivity.class, asked).setup();

        assertEquals(List.of("Maps", "Search Maps for maps"), HomeScreenStart.typeIntoSearchBox(home, "maps"));
    }
}
