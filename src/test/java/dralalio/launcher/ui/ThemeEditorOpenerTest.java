/*
 * Drives the Themes settings page end to end under Robolectric. Each test starts the home screen,
 * opens settings and taps the last settings row to reach the themes sheet. It then taps a sheet
 * row by index and builds the activity that tap started from its recorded intent. The static
 * helpers openThemesPage, openRow and sheet are reused by other tests, so the row order they rely
 * on is shared with them: User themes at index 1, Community themes at 2, Wallpapers at 3.
 * Background work is awaited with bounded loops of settle and short sleeps rather than one fixed
 * wait.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.core.SelectionSheetScreen;
import app.core.ThemeColor;
import app.core.ThemeEditorFragment;
import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.theming.ThemePreferences;
import dralalio.launcher.theming.ThemeSettings2;
import dralalio.launcher.theming.editor.ThemeEditorActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * Settings > Themes lists the theme pages; its user themes row opens the theme editor and its
 * wallpapers row the wallpaper collections; the editor's colour button picks the theme colour.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeEditorOpenerTest {

    @Test
    public void theUserThemesRowOpensTheThemeEditor() throws Exception {
        SettingsActivity settings = openThemesPage(HomeScreenStart.startHome());
        RecyclerView sheet = sheet(settings);
        // Asserting all four rows pins down the indexes that this and the other tests tap: index 1
        // is User themes and index 3 is Wallpapers.
        assertEquals(List.of("Predefined themes", "User themes", "Community themes", "Wallpapers"), HomeScreenStart.rows(sheet));
        SettingsScreensTest.tap(settings, sheet.getChildAt(1));
        // Robolectric records the started intent without launching it, so the test builds the
        // editor itself from that intent.
        Intent started = SettingsScreensTest.startedBy(settings);
        assertEquals(ThemeEditorActivity.class.getName(), started.getComponent().getClassName());

        ThemeEditorActivity editor = Robolectric.buildActivity(ThemeEditorActivity.class, started).setup().get();
        TileTests.settle(editor);
        assertNotNull(editor.findViewById(R.id.button_apply));
        // get(0) throws an index error if setup attached no fragment to the editor.
        assertEquals(ThemeEditorFragment.class, editor.getSupportFragmentManager().getFragments().get(0).getClass());
    }

    /**
     * The Wallpapers row opens the wallpaper collections; with no server address its list offers
     * the retry row, whose tap explains that the server could not be reached.
     */
    @Test
    public void theWallpapersRowOpensTheCollections() throws Exception {
        SettingsActivity settings = openThemesPage(HomeScreenStart.startHome());
        SettingsScreensTest.tap(settings, sheet(settings).getChildAt(3));
        Intent started = SettingsScreensTest.startedBy(settings);
        WallpaperCollectionActivity collections = Robolectric.buildActivity(WallpaperCollectionActivity.class, started).setup().get();
        // Idling two seconds of main-looper time lets delayed callbacks posted during setup run
        // before settle lays the list out.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TileTests.settle(collections);
        RecyclerView list = collections.findViewById(R.id.recycler_view);
        // Only the first row is compared, so rows after the retry row do not affect the test.
        assertEquals(List.of(collections.getString(R.string.wallpaper_collections_unreachable)), HomeScreenStart.rows(list).subList(0, 1));
        SettingsScreensTest.tap(collections, list.getChildAt(0));
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        assertEquals(collections.getString(R.string.error_no_server_connection), message.getText().toString());
    }

    /** The editor's colour button lists the wallpaper's colours; Apply stores the one picked. */
    @Test
    public void thePickedThemeColourIsStoredOnApply() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // The 108 by 192 bitmap is blue in rows 0 to 127 and orange in rows 128 to 191, because
        // clipRect limits drawColor to the lower third; the test expects the colour sheet to list
        // exactly two rows for it.
        Bitmap wallpaper = Bitmap.createBitmap(108, 192, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(0xFF3366CC);
        Canvas lower = new Canvas(wallpaper);
        lower.clipRect(0, 128, 108, 192);
        lower.drawColor(0xFFEE7711);
        WallpaperManager.getInstance(home).setBitmap(wallpaper);
        SettingsActivity settings = openThemesPage(home);
        SettingsScreensTest.tap(settings, sheet(settings).getChildAt(1));
        ThemeEditorActivity editor = Robolectric.buildActivity(ThemeEditorActivity.class, SettingsScreensTest.startedBy(settings)).setup().get();
        ThemeEditorFragment fragment = (ThemeEditorFragment) editor.getSupportFragmentManager().getFragments().get(0);
        // Polls up to 100 rounds until the view model's theme state holds a value, the colour
        // derived from the wallpaper before any pick.
        for (int i = 0; i < 100 && fragment.getViewModel().getThemeState().state.getValue() == null; i++) {
            TileTests.settle(editor);
            Thread.sleep(20);
        }
        Object wallpaperColour = fragment.getViewModel().getThemeState().state.getValue();
        SettingsScreensTest.tap(editor, editor.findViewById(R.id.button_theme_color));
        RecyclerView colours = ((SelectionSheetScreen) editor.sheet).contentView.findViewById(R.id.recycler_view);
        List<String> rows = HomeScreenStart.rows(colours);
        assertEquals(2, rows.size());
        SettingsScreensTest.tap(editor, colours.getChildAt(1));
        // The row text is read as one leading character followed by hex digits. Parsing it as a
        // long keeps an eight-digit value from overflowing an int parse. OR-ing in 0xFF000000
        // forces full alpha, so a row "#EE7711" yields 0xFFEE7711.
        int picked = (int) Long.parseLong(rows.get(1).substring(1), 16) | 0xFF000000;
        // The picked colour must differ from the initial one, or the stored value could not show
        // that the pick took effect.
        assertNotEquals(wallpaperColour, new ThemeColor(picked));
        SettingsScreensTest.tap(editor, editor.findViewById(R.id.button_apply));
        // Waits up to 150 rounds for Apply to finish the editor before the stored colour is read.
        for (int i = 0; i < 150 && !editor.isFinishing(); i++) {
            TileTests.settle(editor);
            Thread.sleep(20);
        }
        // The default of 0 makes a missing key fail, since picked always has alpha 0xFF and so is
        // never 0.
        assertEquals(picked, PreferenceManager.getDefaultSharedPreferences(home).getInt(ThemePreferences.KEY_THEME_COLOR_OVERRIDE, 0));

        // The theme the home screen reads (its theme transition's colour) takes the picked colour.
        for (int i = 0; i < 100 && ((ThemeSettings2) home.currentTheme()).palette().primary != picked; i++) {
            TileTests.settle(home);
            Thread.sleep(20);
        }
        assertEquals(picked, ((ThemeSettings2) home.currentTheme()).palette().primary);
    }

    /** With no wallpaper to crop, Apply shows the error and the editor stays usable for another try. */
    @Test
    public void applyWithNoWallpaperLeavesTheEditorUsable() throws Exception {
        ThemeEditorActivity editor = openRow(HomeScreenStart.startHome(), 1, ThemeEditorActivity.class);
        SettingsScreensTest.tap(editor, editor.findViewById(R.id.button_apply));
        // Polls until Apply is enabled again or 50 rounds pass; if it never re-enables, the
        // assertion below fails.
        for (int i = 0; i < 50 && !editor.findViewById(R.id.button_apply).isEnabled(); i++) {
            TileTests.settle(editor);
            Thread.sleep(20);
        }
        assertFalse(editor.isFinishing());
        assertTrue(editor.findViewById(R.id.button_apply).isEnabled());
    }

    /** Opens the settings from the home screen and taps its Themes row. */
    static SettingsActivity openThemesPage(HomeActivity home) throws Exception {
        SettingsActivity settings = SettingsScreensTest.openSettings(home);
        RecyclerView list = settings.list;
        // Both the label check and the tap use getChildCount() - 1, so a row added after Themes
        // would break every test that comes through here.
        assertEquals("Themes and looks", HomeScreenStart.rows(list).get(list.getChildCount() - 1));
        SettingsScreensTest.tap(settings, list.getChildAt(list.getChildCount() - 1));
        return settings;
    }

    /** Opens the Themes page, taps its row and starts the screen the row asks for. */
    static <T extends Activity> T openRow(HomeActivity home, int row, Class<T> screen) throws Exception {
        SettingsActivity settings = openThemesPage(home);
        SettingsScreensTest.tap(settings, sheet(settings).getChildAt(row));
        // The screen is built from whatever intent the tap started, so the class passed in must be
        // the one that intent names.
        T started = Robolectric.buildActivity(screen, SettingsScreensTest.startedBy(settings)).setup().get();
        TileTests.settle(started);
        return started;
    }

    /**
     * The shown sheet is cast to SelectionSheetScreen; with no sheet shown, or a sheet of another
     * kind, this throws.
     */
    static RecyclerView sheet(SettingsActivity settings) {
        return ((SelectionSheetScreen) settings.sheet).contentView.findViewById(R.id.recycler_view);
    }

}
