package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.ActivityTracker;
import dralalio.launcher.R;

/** A secret command typed into search after a '/' runs when the search is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecretCommandsTest {

    /** The home screens of earlier tests stay resumed; this test's screens are the current ones. */
    @Before
    public void forgetEarlierScreens() {
        ActivityTracker.activities.clear();
    }

    /** "/app_link" opens the app link test, which opens the entered link; "/dump" lists the apps' activities by source; an unknown command says so. */
    @Test
    public void secretCommandsRunFromSearch() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        AlertDialog dialog = send(home, "/app_link");
        assertEquals("App link", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        EditText link = dialog.findViewById(R.id.edit_text);
        assertEquals("https://vendor.example/app-link/test", link.getText().toString());
        link.setText("https://example.org/app");
        // The dialog's done button ("OK") is the one setNegativeButton placed.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        HideAppsTest.settle(home);
        Intent opened = SettingsScreensTest.startedBy(home);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/app", opened.getDataString());
        dialog = send(home, "/dump");
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .contains("[Database: [org.example.Camera, org.example.Maps, org.example.Notes]]"));
        dialog = send(home, "/nonsense");
        assertEquals("Unknown command: nonsense", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    private static AlertDialog send(HomeActivity home, String text) throws Exception {
        HomeScreenStart.typeIntoSearchBox(home, text);
        ((EditText) home.findViewById(R.id.toolbar_text)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HideAppsTest.settle(home);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
