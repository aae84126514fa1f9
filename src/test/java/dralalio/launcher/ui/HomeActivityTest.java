package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: the launcher's Application builds the registry and HomeActivity lists the installed apps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {

    @Test
    public void listsTheInstalledAppsByLabel() throws Exception {
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), HomeScreenStart.rows(HomeScreenStart.startHome()));
    }
}
