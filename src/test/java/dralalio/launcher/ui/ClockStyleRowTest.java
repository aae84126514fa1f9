/*
 * Starts home, opens the home-widget sheet, taps its "Clock style" row and checks which activity
 * the application was next asked to start.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import dralalio.launcher.ataglance.AtAGlanceStylesActivity;

/** The home-widget sheet: its Clock style row opens the at-a-glance styles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockStyleRowTest {

    @Test
    public void theClockStyleRowOpensTheStyles() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        TileTests.openHomeWidgetSheet(home);
        TileTests.tapSheetRow(home, "Clock style");
        // getNextStartedActivity() reads the intent Robolectric recorded instead of launching it,
        // so only the target class name is compared.
        assertEquals(AtAGlanceStylesActivity.class.getName(), shadowOf(home.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
