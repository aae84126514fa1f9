/*
 * Renders selection sheets to bitmaps and checks that they are visibly drawn. One test builds a
 * settings holder with every constructor argument null, sets only its context, and asks the home
 * activity's screen tracker to show settings page 4 as a sheet. It then checks the rounded-top
 * background, a transparent corner and the label of the last row's button. The other test opens
 * "Add to category" from a long press on the first app and compares the luminance of the text
 * colours with the sheet's background.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.core.BindingRegistrar;
import app.core.ClassKeys;
import app.core.ScreenTracker;
import app.core.SelectionSheetScreen;
import app.core.SettingsHolder;
import app.core.SettingsPageAction;
import dralalio.launcher.R;

/** A sheet draws on its rounded-top background with the styled buttons; its screenshot is not blank. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StyledViewsTest {

    @Test
    public void theSheetDrawsOnItsRoundedBackgroundWithItsButtons() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // The constructor takes twenty-one arguments, all null here; only the context is set
        // afterwards.
        SettingsHolder settings = new SettingsHolder(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null);
        settings.context = home;
        ((ScreenTracker) BindingRegistrar.scopeOf(home).get(ClassKeys.of(ScreenTracker.class), null, null))
                .showDialog(new SettingsPageAction(settings, 4));
        TileTests.settle(home);
        ViewGroup sheet = ((SelectionSheetScreen) home.sheet).contentView;
        assertTrue(sheet instanceof BackgroundRoundedTopView);
        RecyclerView rows = sheet.findViewById(R.id.recycler_view);
        // The last row is taken as the cancel button, whose header text view is the styled button.
        View cancel = rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.header_text_view);
        assertTrue(cancel instanceof ButtonOnBackground);

        Bitmap shot = Bitmap.createBitmap(sheet.getWidth(), sheet.getHeight(), Bitmap.Config.ARGB_8888);
        sheet.draw(new Canvas(shot));
        // The background fills the sheet below its rounded corners; the corners stay clear.
        assertTrue(shot.getPixel(shot.getWidth() / 2, shot.getHeight() - 2) != 0);
        assertTrue(shot.getPixel(1, 1) == 0);
        int[] at = new int[2];
        cancel.getLocationInWindow(at);
        int[] sheetAt = new int[2];
        sheet.getLocationInWindow(sheetAt);
        boolean text = false;
        int background = shot.getPixel(shot.getWidth() / 2, shot.getHeight() - 2);
        // Subtracting the sheet's window location turns the button's window coordinates into
        // bitmap coordinates; every second pixel of its middle row is compared with the
        // background.
        for (int x = at[0] - sheetAt[0]; x < at[0] - sheetAt[0] + cancel.getWidth(); x += 2) {
            text |= shot.getPixel(x, at[1] - sheetAt[1] + cancel.getHeight() / 2) != background;
        }
        assertTrue("the button's label draws", text);
    }

    /** A home sheet (an app's "Add to category") draws its title and rows in light text on its dark background. */
    @Test
    public void theHomeSheetsTextIsReadableOnItsBackground() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        ((RecyclerView) home.findViewById(R.id.home_recycler_view)).getChildAt(0).performLongClick();
        TileTests.settle(home);
        ((RecyclerView) home.findViewById(R.id.popup_dialog_view).findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        TileTests.settle(home);
        ViewGroup sheet = ((SelectionSheetScreen) home.sheet).contentView;
        Bitmap shot = Bitmap.createBitmap(sheet.getWidth(), sheet.getHeight(), Bitmap.Config.ARGB_8888);
        sheet.draw(new Canvas(shot));
        // The background is sampled at the bottom middle, below any rows, and its luminance runs
        // from 0 for black to 1 for white.
        double background = luminance(shot.getPixel(shot.getWidth() / 2, shot.getHeight() - 2));
        TextView row = ((RecyclerView) sheet.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(android.R.id.title);
        for (TextView text : new TextView[]{sheet.findViewById(android.R.id.title), row}) {
            // Text must be more than 0.5 brighter than the background. For example, white text at
            // 1.0 on a background of 0.2 passes with a gap of 0.8.
            assertTrue(text.getText() + " stands out", luminance(text.getCurrentTextColor()) - background > 0.5);
        }
    }

    private static double luminance(int color) {
        // The BT.709 weights sum to 1, so white (255, 255, 255) gives 1.0 and black gives 0.
        return (0.2126 * Color.red(color) + 0.7152 * Color.green(color) + 0.0722 * Color.blue(color)) / 255;
    }
}
