package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The launcher's own actions among the search results, as LauncherShortcut describes them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherActionsTest {

    /** The Search action leaves the search working; the recently installed apps action shows disabled and takes no tap; the empty query lists only the apps. */
    @Test
    public void actionsKeepTheSearchAndDisabledOnesTakeNoTap() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        assertEquals(List.of("Search"), HomeScreenStart.typeIntoSearchBox(home, "search"));
        SettingsScreensTest.tap(home, SettingsScreensTest.homeRow(home));
        assertEquals(List.of("Camera"), HomeScreenStart.typeIntoSearchBox(home, "camera"));
        assertEquals(List.of("Recently installed apps"), HomeScreenStart.typeIntoSearchBox(home, "recently"));
        assertFalse(SettingsScreensTest.homeRow(home).isEnabled());
        SettingsScreensTest.tap(home, SettingsScreensTest.homeRow(home));
        assertNull(SettingsScreensTest.startedBy(home));
        assertEquals(List.of("Camera", "Maps", "Notes"), HomeScreenStart.typeIntoSearchBox(home, ""));
    }

    /** "Flip a coin" shows one of the coin's two sides. */
    @Test
    public void flipACoinShowsHeadsOrTails() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        assertEquals(List.of("Flip a coin"), HomeScreenStart.typeIntoSearchBox(home, "coin"));
        SettingsScreensTest.tap(home, SettingsScreensTest.homeRow(home));
        assertTrue(List.of("Heads", "Tails").contains(ShadowToast.getTextOfLatestToast()));
    }
}
