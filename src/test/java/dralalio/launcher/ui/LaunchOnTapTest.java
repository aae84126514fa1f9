/*
 * Checks that clicking a home row starts its app through LauncherApps. The check uses
 * RecordingLauncherApps, a Robolectric shadow that records each start request in static fields
 * instead of launching anything. Those fields persist across tests that install the shadow, and
 * assertions read them after the click. The shortcuts list is filled by the tests themselves and
 * filtered per activity by getShortcuts.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import dralalio.launcher.R;

/** A tap on a row of the home list starts that app through LauncherApps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class, shadows = LaunchOnTapTest.RecordingLauncherApps.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchOnTapTest {

    @Test
    public void tappingARowStartsItsApp() throws Exception {
        // The home list shows Camera, Maps and Notes in that order, so row 1 is Maps.
        HomeActivity home = HomeScreenStart.startHome();
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        list.getChildAt(1).performClick();
        // Runs the work the click posted to the main looper before the recorded component is read.
        ShadowLooper.idleMainLooper();
        assertEquals("org.example.Maps", RecordingLauncherApps.started.getClassName());
    }

    /** Robolectric's LauncherApps starts nothing; this one notes what it was asked to start. */
    @Implements(LauncherApps.class)
    public static class RecordingLauncherApps extends ShadowLauncherApps {
        /**
         * The last component passed to startMainActivity; being static, it keeps its value from
         * one test to the next.
         */
        static ComponentName started;
        static ComponentName details;
        static String shortcut;
        /**
         * Shared by every test using this shadow, so a test that adds shortcuts must clear them
         * afterwards.
         */
        static final List<ShortcutInfo> shortcuts = new ArrayList<>();

        @Implementation
        protected void startMainActivity(ComponentName component, UserHandle user, Rect sourceBounds, Bundle opts) {
            // Records the request instead of starting an activity; the user, bounds and options
            // are ignored.
            started = component;
        }

        @Implementation
        protected void startAppDetailsActivity(ComponentName component, UserHandle user, Rect sourceBounds, Bundle opts) {
            // The last component whose details screen was asked for.
            details = component;
        }

        /** The app's dynamic shortcuts; Robolectric's own query refuses the manifest ones that the popup also asks for. */
        @Implementation
        protected List<ShortcutInfo> getShortcuts(LauncherApps.ShortcutQuery query, UserHandle user) {
            // Reads the query's activity from its private field, because ShortcutQuery offers no
            // getter for it.
            ComponentName activity = ReflectionHelpers.getField(query, "mActivity");
            // Objects.equals lets a query without an activity match only shortcuts without one; a
            // Maps query returns just the shortcuts set to Maps.
            return shortcuts.stream().filter(info -> java.util.Objects.equals(info.getActivity(), activity)).collect(Collectors.toList());
        }

        @Implementation
        protected void startShortcut(ShortcutInfo info, Rect sourceBounds, Bundle opts) {
            // Both overloads record "package/id", for example the launcher's package followed by
            // "/home".
            shortcut = info.getPackage() + "/" + info.getId();
        }

        @Implementation
        protected void startShortcut(String packageName, String id, Rect sourceBounds, Bundle opts, UserHandle user) {
            // The same format as the other overload, so assertions need not know which one the app
            // called.
            shortcut = packageName + "/" + id;
        }
    }
}
