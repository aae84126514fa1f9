/*
 * Builds, by reflection, the pin requests the system sends to AddItemActivity and checks what
 * accepting them does at home. Each request wraps a dynamic proxy of the hidden IPinItemRequest
 * interface, so the test decides what isValid, the provider or shortcut getters and accept answer.
 * For a widget, accept stores the options bundle in an array the test shares with the proxy and
 * binds the given id in the shadow AppWidgetManager, so the home screen can show it. For a
 * shortcut, the test checks the home list, search and the id a tap sends to the recording
 * LauncherApps shadow.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.R;
import dralalio.launcher.shortcut.AddItemActivity;

/** An app asks to pin its widget: the add-to-home dialog shows it, OK places it at home; a stale request ends the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class,
        shadows = {AddWidgetTest.SystemWidgetHost.class, LaunchOnTapTest.RecordingLauncherApps.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PinItemTest {

    @Test
    public void okOnThePinnedWidgetPlacesItAtHome() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        AppWidgetProviderInfo maps = TileTests.provider("Maps", null);
        // A one-element array, because the proxy's lambda can only capture an effectively final
        // variable; accept writes into it and the test reads it.
        Bundle[] accepted = new Bundle[1];
        // setup() runs the activity through create, start and resume with the pin intent, so the
        // request is read before the next line.
        AddItemActivity add = Robolectric.buildActivity(AddItemActivity.class, pin(maps, true, accepted)).setup().get();
        TileTests.settle(add);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Add to home screen", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TileTests.settle(add);
        // OK accepts the request and ends the screen; placing the item happens afterwards.
        assertTrue(add.isFinishing());
        // The item is placed by the start's background work, which goes on after the screen ends.
        TileTests.waitFor(home, () -> accepted[0] != null);
        // This is the id the activity passed in the accept bundle, the same id the proxy bound to
        // the provider.
        int id = accepted[0].getInt(AppWidgetManager.EXTRA_APPWIDGET_ID);
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        // The widget is placed in the first row, inside its widget_container.
        TileTests.waitFor(home, () -> list.getChildAt(0).findViewById(R.id.widget_container) != null);
        assertTrue(list.getChildAt(0).findViewById(R.id.widget_container) != null);
        // The stored entry joins the provider's component and the bound id with a space, for
        // example "org.example.Maps 42" for id 42.
        assertEquals(List.of("org.example.Maps " + id), AddWidgetTest.storedWidgets(home));

        // Same provider, but isValid answers false, so the activity finishes during setup.
        AddItemActivity stale = Robolectric.buildActivity(AddItemActivity.class, pin(maps, false, accepted)).setup().get();
        assertTrue(stale.isFinishing());
    }

    /** OK on a pinned shortcut lists it at home and in search; a tap starts it through LauncherApps with its id. */
    @Test
    public void okOnThePinnedShortcutListsAndStartsIt() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // The shortcut's id is "home"; built with the home activity as context, its package is the
        // launcher's own.
        ShortcutInfo shortcut = new ShortcutInfo.Builder(home, "home").setShortLabel("Drive home")
                .setActivity(new ComponentName(home, "org.example.Maps")).setIntent(new Intent(Intent.ACTION_VIEW)).build();
        AddItemActivity add = Robolectric.buildActivity(AddItemActivity.class, pin(shortcut)).setup().get();
        TileTests.settle(add);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TileTests.waitFor(home, () -> HomeScreenStart.rows(home).contains("Drive home"));
        // The shortcut's label is listed among the returning user's apps in label order.
        assertEquals(List.of("Camera", "Drive home", "Maps", "Notes"), HomeScreenStart.rows(home));
        assertEquals(List.of("Drive home"), HomeScreenStart.typeIntoSearchBox(home, "drive"));
        ((RecyclerView) home.findViewById(R.id.home_recycler_view)).getChildAt(0).performClick();
        // The recording shadow keeps the package and shortcut id, joined by a slash.
        assertEquals(home.getPackageName() + "/home", LaunchOnTapTest.RecordingLauncherApps.shortcut);
    }

    /** The system's request to pin an app's shortcut, which accepting pins. */
    private static Intent pin(ShortcutInfo shortcut) throws Exception {
        // IPinItemRequest is hidden from the SDK, so it is loaded by name and implemented with a
        // proxy.
        Class<?> inner = Class.forName("android.content.pm.IPinItemRequest");
        // getShortcutInfo returns the shortcut, isValid and accept return true, and every other
        // method gets false.
        Object request = Proxy.newProxyInstance(inner.getClassLoader(), new Class<?>[]{inner}, (proxy, method, args) ->
                method.getName().equals("getShortcutInfo") ? shortcut : method.getName().equals("isValid") || method.getName().equals("accept"));
        // The PinItemRequest constructor is not in the public SDK, so it is reached by reflection
        // with the shortcut request type.
        LauncherApps.PinItemRequest pin = LauncherApps.PinItemRequest.class.getDeclaredConstructor(inner, int.class)
                .newInstance(request, LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT);
        // The same action and extra the system uses to ask a launcher to confirm a pin.
        return new Intent(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT).putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, pin);
    }

    /** The system's request to pin the provider's widget; accepting it binds the id it is given, as the system does. */
    private static Intent pin(AppWidgetProviderInfo info, boolean valid, Bundle[] accepted) throws Exception {
        Class<?> inner = Class.forName("android.content.pm.IPinItemRequest");
        Object request = Proxy.newProxyInstance(inner.getClassLoader(), new Class<?>[]{inner}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "isValid":
                    return valid;
                case "getAppWidgetProviderInfo":
                    return info;
                case "accept":
                    // args[0] is the options bundle the activity passes to accept, holding the
                    // widget id it allocated.
                    accepted[0] = (Bundle) args[0];
                    // Binding the id to the provider here lets later AppWidgetManager lookups of
                    // that id find the widget.
                    shadowOf(AppWidgetManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()))
                            .addBoundWidget(accepted[0].getInt(AppWidgetManager.EXTRA_APPWIDGET_ID), info);
                    return true;
                default:
                    // Methods the activity does not need here answer null.
                    return null;
            }
        });
        LauncherApps.PinItemRequest pin = LauncherApps.PinItemRequest.class.getDeclaredConstructor(inner, int.class)
                .newInstance(request, LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET);
        return new Intent(LauncherApps.ACTION_CONFIRM_PIN_APPWIDGET).putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, pin);
    }
}
