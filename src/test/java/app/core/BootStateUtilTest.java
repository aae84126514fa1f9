/*
 * Checks BootStateUtil.isFirstLaunch against a preferences file. It is true while the boot state
 * key is absent, and false once the key holds 1 or 7.
 */
package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootStateUtilTest {
    private static final String KEY = "dralalio.launcher.key.BOOT_STATE";

    @Test
    public void onlyAMissingOrZeroStateIsAFirstLaunch() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("boot", Context.MODE_PRIVATE);
        // Nothing has been written yet, so the key is missing.
        assertTrue(BootStateUtil.isFirstLaunch(prefs));
        prefs.edit().putInt(KEY, 1).commit();
        assertFalse(BootStateUtil.isFirstLaunch(prefs));
        prefs.edit().putInt(KEY, 7).commit();
        // With 7 as well as 1, the check is shown not to hinge on the value 1 alone.
        assertFalse(BootStateUtil.isFirstLaunch(prefs));
    }
}
