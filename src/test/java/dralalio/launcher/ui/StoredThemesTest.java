/*
 * Checks that themes applied in the theme editor are stored in the Theme table and can be listed,
 * deleted and reapplied from the themes screen. applyInEditor paints a one-colour wallpaper and
 * opens the editor from the settings' themes page. It then polls twice, first until the editor's
 * state loads and then until the editor finishes after Apply. storedThemes reads the table
 * directly through a database task. The theme manager, preferences and glance host are fetched
 * from the root dependency scope, so the assertions read the same objects the app uses.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.core.ClassKeys;
import app.core.DbTaskDispatcher;
import app.core.GlanceStyle;
import app.core.GlanceStyleCatalog;
import app.core.GlanceStyleDefinition;
import app.core.HomeTileHost;
import app.core.Koin;
import app.core.SelectionSheetScreen;
import app.core.ThemeEditorFragment;
import app.core.ThemeEntity;
import app.core.TileHost;
import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.theming.ThemeManager;
import dralalio.launcher.theming.ThemePreferences;
import dralalio.launcher.theming.color_palette.ColorPalette;
import dralalio.launcher.theming.editor.ThemeEditorActivity;

/** A theme applied in the theme editor is kept in the Theme table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoredThemesTest {

    /**
     * An applied theme (its colour the wallpaper's) draws the launcher in its palette, is kept in the Theme table, and
     * Settings > Themes and looks > Predefined themes lists it.
     */
    @Test
    public void applyStoresTheTheme() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // The table is empty at the start, so each count below equals the number of themes this
        // test applied.
        assertEquals(0, storedThemes().size());
        applyInEditor(home, 0xFF3366CC);
        ThemeManager manager = (ThemeManager) Koin.getInstance().getRootScope().get(ClassKeys.of(ThemeManager.class), null, null);
        // The expected primary comes from the palette code itself, fed the same colour the
        // wallpaper carries.
        int primary = ColorPalette.Companion.createPalette(0xFF3366CC, false).primary;
        // The palette updates after the editor closes, so waitFor polls until it does. The
        // assertEquals after it reports the values if the wait ran out.
        TileTests.waitFor(home, () -> manager.getColorPalette().primary == primary);
        assertEquals(primary, manager.getColorPalette().primary);
        List<ThemeEntity> stored = storedThemes();
        assertEquals(1, stored.size());
        // themeColorOverride is an Integer, so the expected value is boxed for equals.
        assertEquals(Integer.valueOf(0xFF3366CC), stored.get(0).themeColorOverride);
        assertEquals("THEME_EDITOR", stored.get(0).creationReason);
        List<String> rows = HomeScreenStart.rows(themeRows(openThemesScreen(home)));
        // Rows begin with the theme's id; the row list is the failure message.
        assertTrue(rows.toString(), rows.stream().anyMatch(row -> row.startsWith(stored.get(0).themeId)));
    }

    /** A long press on the theme's tile asks whether to delete it; Delete removes it from the Theme table. */
    @Test
    public void aLongPressDeletesTheTheme() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        applyInEditor(home, 0xFF3366CC);
        ThemesActivity themes = openThemesScreen(home);
        RecyclerView list = themeRows(themes);
        // performLongClick returns true only if a listener consumed the press on child 3.
        assertTrue(list.getChildAt(3).performLongClick());
        TileTests.settle(themes);
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(themes.getString(R.string.button_delete), question.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TileTests.settle(themes);
        assertEquals(0, storedThemes().size());
        // Deleting also ends the themes screen.
        assertTrue(themes.isFinishing());
    }

    /**
     * Back on the themes sheet ends the screen and leaves Settings with no sheet over it; a later tap on another
     * theme's tile applies it (its theme colour becomes the one in use) and ends the screen.
     */
    @Test
    public void aTapAppliesTheTheme() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // Each theme is applied with another at-a-glance style chosen, as the styles screen chooses it.
        HomeTileHost glance = (HomeTileHost) Koin.getInstance().getRootScope().get(ClassKeys.of(TileHost.class), null, null);
        // Style 1 is chosen before the first apply and style 2 before the second, so the final
        // check can tell which style the reapplied theme restores.
        GlanceStyleDefinition firstStyle = (GlanceStyleDefinition) GlanceStyleCatalog.DEFAULT.getStyles().get(1);
        glance.chooseStyle(new GlanceStyle(firstStyle, null));
        applyInEditor(home, 0xFF3366CC);
        glance.chooseStyle(new GlanceStyle((GlanceStyleDefinition) GlanceStyleCatalog.DEFAULT.getStyles().get(2), null));
        applyInEditor(home, 0xFFCC6633);
        SharedPreferences prefs = (SharedPreferences) Koin.getInstance().getRootScope().get(ClassKeys.of(SharedPreferences.class), null, null);
        // After two applies, the override preference holds the second colour.
        assertEquals(0xFFCC6633, prefs.getInt(ThemePreferences.KEY_THEME_COLOR_OVERRIDE, 0));
        // The Integer field is unboxed against the int literal, so the comparison is by value.
        String first = storedThemes().stream().filter(theme -> theme.themeColorOverride == 0xFF3366CC).findFirst().get().themeId;
        SettingsActivity settings = ThemeEditorOpenerTest.openThemesPage(home);
        // Child 0 of the themes page is the predefined-themes row, the same index that
        // openThemesScreen uses.
        SettingsScreensTest.tap(settings, ThemeEditorOpenerTest.sheet(settings).getChildAt(0));
        // This instance is built only to show that back ends it and leaves Settings with no sheet.
        ThemesActivity left = Robolectric.buildActivity(ThemesActivity.class, SettingsScreensTest.startedBy(settings)).setup().get();
        left.getOnBackPressedDispatcher().onBackPressed();
        TileTests.settle(settings);
        assertTrue(left.isFinishing());
        assertNull(settings.sheet);
        ThemesActivity themes = openThemesScreen(home);
        RecyclerView list = themeRows(themes);
        // The row is found by id prefix because its position is not fixed. If nothing matches,
        // nothing is tapped and the checks below fail.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (HomeScreenStart.rows(list).get(i).startsWith(first)) {
                SettingsScreensTest.tap(themes, list.getChildAt(i));
                break;
            }
        }
        TileTests.settle(themes);
        // Reapplying restores both the stored colour override and the style chosen when that theme
        // was stored.
        assertEquals(0xFF3366CC, prefs.getInt(ThemePreferences.KEY_THEME_COLOR_OVERRIDE, 0));
        assertEquals(firstStyle.id, glance.chosenStyle().definition.id);
        assertTrue(themes.isFinishing());
    }

    /** Opens Settings > Themes and looks > Predefined themes. */
    static ThemesActivity openThemesScreen(HomeActivity home) throws Exception {
        return ThemeEditorOpenerTest.openRow(home, 0, ThemesActivity.class);
    }

    static RecyclerView themeRows(ThemesActivity themes) {
        // The rows sit in the sheet's content view, not in the activity's own layout.
        return ((SelectionSheetScreen) themes.sheet).contentView.findViewById(R.id.recycler_view);
    }

    /** Sets a wallpaper of one colour and applies it in the editor opened from Settings > Themes > User themes. */
    static void applyInEditor(HomeActivity home, int colour) throws Exception {
        // A single flat colour over the whole bitmap leaves the wallpaper with one colour to
        // offer.
        Bitmap wallpaper = Bitmap.createBitmap(108, 192, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(colour);
        WallpaperManager.getInstance(home).setBitmap(wallpaper);
        ThemeEditorActivity editor = ThemeEditorOpenerTest.openRow(home, 1, ThemeEditorActivity.class);
        ThemeEditorFragment fragment = (ThemeEditorFragment) editor.getSupportFragmentManager().getFragments().get(0);
        // Polls at most 100 times at 20 ms, about two seconds, until the view model publishes a
        // state. Running out does not fail here.
        for (int i = 0; i < 100 && fragment.getViewModel().getThemeState().state.getValue() == null; i++) {
            TileTests.settle(editor);
            Thread.sleep(20);
        }
        SettingsScreensTest.tap(editor, editor.findViewById(R.id.button_apply));
        // Polls at most 150 times, about three seconds, for the editor to finish after Apply. A
        // timeout is silent and is left to the callers' assertions.
        for (int i = 0; i < 150 && !editor.isFinishing(); i++) {
            TileTests.settle(editor);
            Thread.sleep(20);
        }
    }

    /**
     * invoke runs on the calling thread against the database connection. Its untyped result is
     * cast to the list type, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    static List<ThemeEntity> storedThemes() {
        Database database = (Database) Koin.getInstance().getRootScope().get(ClassKeys.of(Database.class), null, null);
        return (List<ThemeEntity>) new DbTaskDispatcher(23).invoke(database.connection());
    }
}
