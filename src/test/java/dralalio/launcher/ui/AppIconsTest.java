package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The home list draws each app's own icon beside its name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppIconsTest {

    @Test
    public void eachRowDrawsItsAppsIcon() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        List<ImageView> icons = RowIcons.await(home, icon -> icon.getDrawable() != null);
        assertEquals(3, icons.size());
        for (ImageView icon : icons) {
            assertEquals(48, icon.getWidth());
            assertTrue(RowIcons.painted(RowIcons.drawn(icon)) > 48 * 48 / 4);
        }
    }
}
