package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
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
import app.core.ThemeEditorFragment;
import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.theming.editor.ThemeEditorActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * Settings > Themes lists the theme pages; its user themes row opens the theme editor and its
 * wallpapers row the wallpaper collections.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeEditorOpenerTest {

    @Test
    public void theUserThemesRowOpensTheThemeEditor() throws Exception {
        SettingsActivity settings = openThemesPage(HomeScreenStart.startHome());
        RecyclerView sheet = sheet(settings);
        assertEquals(List.of("Predefined themes", "User themes", "Wallpapers", "Community themes"), HomeScreenStart.rows(sheet));
        SettingsScreensTest.tap(settings, sheet.getChildAt(1));
        Intent started = SettingsScreensTest.startedBy(settings);
        assertEquals(ThemeEditorActivity.class.getName(), started.getComponent().getClassName());

        ThemeEditorActivity editor = Robolectric.buildActivity(ThemeEditorActivity.class, started).setup().get();
        TileTests.settle(editor);
        assertNotNull(editor.findViewById(R.id.button_apply));
        assertEquals(ThemeEditorFragment.class, editor.getSupportFragmentManager().getFragments().get(0).getClass());
    }

    /**
     * The Wallpapers row opens the wallpaper collections; with no server address its list offers
     * the retry row, whose tap explains that the server could not be reached.
     */
    @Test
    public void theWallpapersRowOpensTheCollections() throws Exception {
        SettingsActivity settings = openThemesPage(HomeScreenStart.startHome());
        SettingsScreensTest.tap(settings, sheet(settings).getChildAt(2));
        Intent started = SettingsScreensTest.startedBy(settings);
        WallpaperCollectionActivity collections = Robolectric.buildActivity(WallpaperCollectionActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TileTests.settle(collections);
        RecyclerView list = collections.findViewById(R.id.recycler_view);
        assertEquals(List.of(collections.getString(R.string.wallpaper_collections_unreachable)), HomeScreenStart.rows(list).subList(0, 1));
        SettingsScreensTest.tap(collections, list.getChildAt(0));
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        assertEquals(collections.getString(R.string.error_no_server_connection), message.getText().toString());
    }

    /** Opens the settings from the home screen and taps its Themes row. */
    static SettingsActivity openThemesPage(HomeActivity home) throws Exception {
        SettingsActivity settings = SettingsScreensTest.openSettings(home);
        RecyclerView list = settings.list;
        assertEquals("Themes", HomeScreenStart.rows(list).get(list.getChildCount() - 1));
        SettingsScreensTest.tap(settings, list.getChildAt(list.getChildCount() - 1));
        return settings;
    }

    static RecyclerView sheet(SettingsActivity settings) {
        return ((SelectionSheetScreen) settings.sheet).contentView.findViewById(R.id.recycler_view);
    }

}
