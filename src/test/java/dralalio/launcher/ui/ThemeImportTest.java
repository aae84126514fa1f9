/*
 * Imports two files through the community themes sheet and checks what each import leaves behind.
 * importFile finds the "Import a theme" row and answers the document picker with a content URI
 * from the picked-files provider. It then returns the rows of whatever sheet is shown afterwards.
 * themeFile builds the importable bytes, so the reader and this writer must agree on header, nonce
 * and sealing. A plain text file must produce an error sheet; after it is closed, a sealed theme
 * is imported and checked in the theme manager, the preferences and the stored themes.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.core.ClassKeys;
import app.core.Koin;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.theming.ThemeManager;

/** Settings > Themes > Community themes > Import a theme: a theme file is applied, a file that is no theme file is refused with the reason. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeImportTest {

    @Test
    public void aThemeFileIsAppliedAndAnotherFileRefused() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        Robolectric.setupContentProvider(FontImportTest.PickedFiles.class, "picked.files");
        Files.write(new File(home.getCacheDir(), "notes.txt").toPath(), "just some notes".getBytes(StandardCharsets.UTF_8));
        // themeColorOverride 4281575987 is 0xFF33AA33 written as an unsigned decimal, the value
        // asserted after import.
        Files.write(new File(home.getCacheDir(), "green.theme").toPath(), themeFile("{\"themeColorOverride\":4281575987,\"textColor\":\"dark\"}"));
        SettingsActivity settings = ThemeEditorOpenerTest.openThemesPage(home);
        SettingsScreensTest.tap(settings, ThemeEditorOpenerTest.sheet(settings).getChildAt(2));

        List<String> sheet = importFile(settings, "notes.txt");
        assertTrue(sheet.toString(), sheet.get(0).startsWith("Theme import failed Not a valid ") && sheet.get(0).endsWith(" theme file"));
        assertTrue(sheet.toString(), sheet.contains("Close"));

        RecyclerView error = ThemeEditorOpenerTest.sheet(settings);
        SettingsScreensTest.tap(settings, error.getChildAt(sheet.indexOf("Close")));
        // Closing the error sheet leaves the settings list, so the last row (Themes) and then row
        // 2 (Community themes) are tapped again to reach the import row.
        SettingsScreensTest.tap(settings, settings.list.getChildAt(settings.list.getChildCount() - 1));
        SettingsScreensTest.tap(settings, ThemeEditorOpenerTest.sheet(settings).getChildAt(2));
        importFile(settings, "green.theme");
        // ThemeManager is taken from the Koin root scope, not from the activity's scope.
        ThemeManager themes = (ThemeManager) Koin.getInstance().getRootScope().get(ClassKeys.of(ThemeManager.class), null, null);
        assertEquals(Integer.toHexString(0xFF33AA33), Integer.toHexString(themes.overrideColor));
        // The test expects the JSON's "dark" text colour to be stored as mode 2.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(home).getInt("dralalio.launcher.key.ON_WALLPAPER_COLOR_MODE", 0));
        assertEquals(1, StoredThemesTest.storedThemes().size());
        assertEquals(Integer.valueOf(0xFF33AA33), StoredThemesTest.storedThemes().get(0).themeColorOverride);
    }

    /** On the community themes sheet, taps "Import a theme", picks the named file and returns the rows of the sheet then shown. */
    private static List<String> importFile(SettingsActivity settings, String name) throws Exception {
        RecyclerView community = ThemeEditorOpenerTest.sheet(settings);
        List<String> rows = HomeScreenStart.rows(community);
        int row = 0;
        while (!rows.get(row).startsWith("Import a theme")) row++;
        SettingsScreensTest.tap(settings, community.getChildAt(row));
        Intent open = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        // Answers the open-document request with RESULT_OK and a content URI, as if the user had
        // picked that file.
        shadowOf(settings).receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.files/" + name)));
        // Each round sleeps 20 ms for background work and then settles, which idles 900 ms of
        // main-looper time in three 300 ms steps.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            TileTests.settle(settings);
        }
        // A null sheet yields an empty list, so an import after which no sheet is shown returns
        // nothing to check.
        return settings.sheet == null ? List.of() : HomeScreenStart.rows(ThemeEditorOpenerTest.sheet(settings));
    }

    /** A theme file: its header (magic, version 1), a nonce and the theme's JSON sealed with AES-GCM under the reader's key. */
    static byte[] themeFile(String json) throws Exception {
        byte[] header = {'T', 'H', 'M', 'F', 1, 0, 0, 0};
        byte[] nonce = new byte[12];
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(new byte[32], "AES"), new GCMParameterSpec(128, nonce));
        // The header is authenticated as additional data, so changing any of its eight bytes makes
        // decryption fail the tag check.
        cipher.updateAAD(header);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        file.write(header);
        file.write(nonce);
        // doFinal returns the ciphertext with the 128-bit tag appended, so the file is 8 header
        // bytes, 12 nonce bytes, then the JSON's length plus 16.
        file.write(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        return file.toByteArray();
    }
}
