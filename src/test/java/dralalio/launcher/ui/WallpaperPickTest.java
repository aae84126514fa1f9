/*
 * Writes a one-colour PNG to the home activity's cache, checks that an ATTACH_DATA intent for its
 * content URI resolves to the theme editor, and launches the editor with that intent. After laying
 * the editor out at a fixed size and pressing Apply, it waits for the editor to finish with
 * RESULT_OK. It then checks that the system wallpaper's centre pixel has the fill colour and that
 * a non-empty copy was saved in the files directory.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import dralalio.launcher.R;
import dralalio.launcher.theming.editor.ThemeEditorActivity;

/** An image another app offers as the wallpaper ("Use as", ATTACH_DATA) opens the theme editor over it; Apply saves and sets it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperPickTest {

    @Test
    public void aPickedImageIsSavedAndSetAsTheWallpaper() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // Registers the provider under the authority that the content URI below names.
        Robolectric.setupContentProvider(FontImportTest.PickedFiles.class, "picked.files");
        Bitmap photo = Bitmap.createBitmap(108, 192, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF2255AA);
        try (OutputStream out = new FileOutputStream(new File(home.getCacheDir(), "photo.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent useAs = new Intent(Intent.ACTION_ATTACH_DATA).setDataAndType(Uri.parse("content://picked.files/photo.png"), "image/png");
        assertEquals(ThemeEditorActivity.class.getName(),
                home.getPackageManager().queryIntentActivities(useAs, 0).get(0).activityInfo.name);

        ThemeEditorActivity editor = Robolectric.buildActivity(ThemeEditorActivity.class, useAs).setup().get();
        // A fixed 100 rounds, about two seconds, with no exit condition, giving the editor time to
        // load the image.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        View root = editor.getWindow().getDecorView();
        // Measuring and laying out the decor view at 1080×1920 gives the editor's views real
        // bounds before Apply is clicked.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        editor.findViewById(R.id.button_apply).performClick();
        for (int i = 0; i < 150 && !editor.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        Bitmap set = shadowOf(WallpaperManager.getInstance(home)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // Hex strings make a failing comparison show both colours readably.
        assertEquals(Integer.toHexString(0xFF2255AA), Integer.toHexString(set.getPixel(set.getWidth() / 2, set.getHeight() / 2)));
        assertTrue(new File(home.getFilesDir(), "theme_editor_wallpaper.png").length() > 0);
    }
}
