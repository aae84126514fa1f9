package dralalio.launcher.theming.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.core.ClassKeys;
import app.core.Koin;
import app.core.ThemeColor;
import app.core.ThemeEditorFragment;
import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeManager;
import dralalio.launcher.theming.color_palette.ColorPalette;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.ui.HomeScreenStart;

/** The theme editor over the current wallpaper: Apply draws the launcher in the wallpaper's colour and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeEditorApplyTest {

    @Test
    public void applyTakesTheThemeColourFromTheWallpaper() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Bitmap wallpaper = Bitmap.createBitmap(108, 192, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(0xFF3366CC);
        WallpaperManager.getInstance(home).setBitmap(wallpaper);
        ThemeManager themes = (ThemeManager) Koin.getInstance().getRootScope().get(ClassKeys.of(ThemeManager.class), null, null);
        int before = themes.getColorPalette().primary;

        ThemeEditorActivity editor = Robolectric.buildActivity(ThemeEditorActivity.class,
                new Intent(home, ThemeEditorActivity.class)).setup().get();
        View apply = editor.findViewById(R.id.button_apply);
        ThemeEditorFragment fragment = (ThemeEditorFragment) editor.getSupportFragmentManager().getFragments().get(0);
        // The editor takes its theme colour from the wallpaper it reads.
        for (int i = 0; i < 100 && !new ThemeColor(0xFF3366CC).equals(fragment.getViewModel().getThemeState().state.getValue()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        View root = editor.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        apply.performClick();
        for (int i = 0; i < 150 && !editor.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        for (int i = 0; i < 100 && themes.overrideColor != 0xFF3366CC; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(ColorPalette.Companion.createPalette(0xFF3366CC, false).primary, themes.getColorPalette().primary);
        assertNotEquals(before, themes.getColorPalette().primary);
    }
}
