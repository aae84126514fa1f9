/*
 * Installs six apps and writes the boot state, so the start leads to the home list, with launches
 * recorded by LaunchOnTapTest's shadow. The tests open and type into the search box through
 * HomeScreenStart's helpers. They check the box's visibility and placement, the filtered rows, the
 * contrast of text and hint in both night modes, and launches by tap and by the search key
 * followed by Enter.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.core.InstalledApps;
import dralalio.launcher.R;
import dralalio.launcher.core.LauncherApplication;

/** The search box over the home list: it shows, narrows the list, and its search key picks the first match. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SearchBoxTest.SixApps.class, shadows = LaunchOnTapTest.RecordingLauncherApps.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchBoxTest {

    /**
     * The labels are in alphabetical order, the order the list is expected to show for an empty
     * query.
     */
    static final List<String> APPS = Arrays.asList("Calendar", "Camera", "Maps", "Notes", "Weather", "Zebra Music");

    public static class SixApps extends LauncherApplication {
        @Override
        public void onCreate() {
            for (String label : APPS) {
                // Spaces are dropped from package names, so "Zebra Music" becomes
                // org.example.ZebraMusic.
                InstalledApps.add(this, "org.example." + label.replace(" ", ""), label);
            }
            // The boot state is committed before super.onCreate, so the start reads it.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
            super.onCreate();
        }
    }

    @Test
    public void theBoxShowsOverTheListAndNarrowsIt() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        HomeScreenStart.openSearch(home);
        View box = home.findViewById(R.id.toolbar_box);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertTrue(box.getHeight() > 0);
        // A translation of 0 means the box sits in its resting place rather than slid out of view.
        assertEquals(0f, box.getTranslationY(), 0f);
        assertEquals("Search apps", ((EditText) home.findViewById(R.id.toolbar_text)).getHint().toString());
        assertEquals(APPS, HomeScreenStart.rows(home));
        // Only Calendar and Camera contain "ca"; clearing the text brings back all six rows.
        assertEquals(Arrays.asList("Calendar", "Camera"), HomeScreenStart.typeIntoSearchBox(home, "ca"));
        assertEquals(APPS, HomeScreenStart.typeIntoSearchBox(home, ""));
    }

    /** In the dark and the light background mode (the system's, which the launcher follows), 'ca' and the hint read on the open box. */
    @Test
    public void theTypedTextAndHintReadOnTheBox() throws Exception {
        for (String mode : new String[] {"+night", "+notnight"}) {
            // setQualifiers changes the configuration for the next activity, so each pass starts a
            // fresh home in that mode.
            RuntimeEnvironment.setQualifiers(mode);
            HomeActivity home = HomeScreenStart.startHome();
            HomeScreenStart.typeIntoSearchBox(home, "ca");
            EditText text = home.findViewById(R.id.toolbar_text);
            // The box's background is a GradientDrawable, and its single default color is the one
            // compared.
            int box = ((GradientDrawable) home.findViewById(R.id.toolbar_box).getBackground()).getColor().getDefaultColor();
            // 4.5:1 is the WCAG AA minimum for normal text; the hint is held to the lower 3:1.
            assertTrue(mode + " " + Integer.toHexString(box), ColorUtils.calculateContrast(text.getCurrentTextColor(), box) >= 4.5);
            assertTrue(ColorUtils.calculateContrast(text.getCurrentHintTextColor(), box) >= 3);
        }
    }

    /** 'ca' lists both matches below the open box, and a finger tap on the first starts it. */
    @Test
    public void theMatchesLieBelowTheBoxAndATapStartsTheFirst() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        assertEquals(Arrays.asList("Calendar", "Camera"), HomeScreenStart.typeIntoSearchBox(home, "ca"));
        View box = home.findViewById(R.id.toolbar_box);
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        int[] at = new int[2];
        box.getLocationInWindow(at);
        // Each of the two matching rows must start at or below the box's bottom edge, so neither
        // is hidden under it.
        int boxBottom = at[1] + box.getHeight();
        for (int i = 0; i < 2; i++) {
            list.getChildAt(i).getLocationInWindow(at);
            assertTrue(at[1] >= boxBottom);
        }
        // started is a static field shared across tests, so it is reset to keep an earlier launch
        // from satisfying the check.
        LaunchOnTapTest.RecordingLauncherApps.started = null;
        HomeScreenStart.fingerTap(list.getChildAt(0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("org.example.Calendar", LaunchOnTapTest.RecordingLauncherApps.started.getClassName());
    }

    @Test
    public void theSearchKeyFocusesTheFirstMatchAndEnterStartsIt() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        LaunchOnTapTest.RecordingLauncherApps.started = null;
        // "qqq" matches nothing, so the search key finds no row to focus and Enter starts nothing.
        HomeScreenStart.typeIntoSearchBox(home, "qqq");
        searchKeyThenEnter(home);
        assertNull(list.getFocusedChild());
        assertNull(LaunchOnTapTest.RecordingLauncherApps.started);

        HomeScreenStart.typeIntoSearchBox(home, "ma");
        searchKeyThenEnter(home);
        StringBuilder focused = new StringBuilder();
        // collectText gathers the focused row's text into the builder, and trim drops the
        // whitespace around it.
        HomeScreenStart.collectText(list.getFocusedChild(), focused);
        assertEquals("Maps", focused.toString().trim());
        assertEquals("org.example.Maps", LaunchOnTapTest.RecordingLauncherApps.started.getClassName());
    }

    private static void searchKeyThenEnter(HomeActivity home) {
        ((EditText) home.findViewById(R.id.toolbar_text)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
}
