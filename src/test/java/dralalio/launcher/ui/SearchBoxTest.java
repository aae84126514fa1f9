package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.core.InstalledApps;
import dralalio.launcher.R;
import dralalio.launcher.core.LauncherApplication;

/** The search box over the home list: it shows and narrows the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SearchBoxTest.SixApps.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchBoxTest {

    static final List<String> APPS = Arrays.asList("Calendar", "Camera", "Maps", "Notes", "Weather", "Zebra Music");

    public static class SixApps extends LauncherApplication {
        @Override
        public void onCreate() {
            for (String label : APPS) {
                InstalledApps.add(this, "org.example." + label.replace(" ", ""), label);
            }
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
            super.onCreate();
        }
    }

    @Test
    public void theBoxShowsOverTheListAndNarrowsIt() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        View box = home.findViewById(R.id.toolbar_box);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertTrue(box.getHeight() > 0);
        assertEquals(0f, box.getTranslationY(), 0f);
        assertEquals("Search apps", ((EditText) home.findViewById(R.id.toolbar_text)).getHint().toString());
        assertEquals(APPS, HomeScreenStart.rows(home));
        assertEquals(Arrays.asList("Calendar", "Camera"), HomeScreenStart.typeIntoSearchBox(home, "ca"));
        assertEquals(APPS, HomeScreenStart.typeIntoSearchBox(home, ""));
    }
}
