/*
 * Writes a colour into the shared preferences under the override key and checks that the
 * root-scope ThemeManager's field picks it up with no other call, so the manager must already be
 * listening for that key.
 */
package dralalio.launcher.theming;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.core.ClassKeys;
import app.core.Koin;
import app.core.Scope;

/** The colour override that the settings store is watched from the start and reaches the theme. */
@RunWith(RobolectricTestRunner.class)
public class ThemeColorOverrideTest {

    @Test
    public void aStoredOverrideColourBecomesTheThemeSeed() throws Exception {
        Scope root = (Scope) Koin.getInstance().scopeRegistry.rootScope;
        ThemeManager themes = (ThemeManager) root.get(ClassKeys.of(ThemeManager.class), null, null);
        SharedPreferences prefs = (SharedPreferences) root.get(ClassKeys.of(SharedPreferences.class), null, null);
        int color = 0xFF3366CC;
        prefs.edit().putInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", color).commit();
        // Polls up to 100 times, draining the main looper and sleeping 20 ms each time (about two
        // seconds), because the change may arrive asynchronously.
        for (int i = 0; i < 100 && themes.overrideColor != color; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(color, themes.overrideColor);
    }
}
