/*
 * Opens the Pro dialog through the lock-screen search result and checks which styled button
 * classes it uses. It then measures, lays out and draws the dialog's decor view into a bitmap to
 * confirm that the positive button paints its own background and a label.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A dialog draws its buttons as the launcher's styled buttons; its screenshot is not blank. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StyledDialogTest {

    @Test
    public void theProDialogDrawsWithTheStyledButtons() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // Without Pro, the single lock-screen result shows the Pro dialog when tapped.
        assertEquals(List.of("Lock screen"), HomeScreenStart.typeIntoSearchBox(home, "lock"));
        SettingsScreensTest.tap(home, SettingsScreensTest.homeRow(home));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Button offer = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button keep = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // The negation rules out the on-background kind for the offer even if that class also
        // passes the first instanceof check.
        assertTrue(offer instanceof ButtonDefaultBackground && !(offer instanceof ButtonOnBackground));
        assertTrue(keep instanceof ButtonOnBackground);

        View window = dialog.getWindow().getDecorView();
        // The decor view is measured at exactly 1000 wide and at most 1600 high, then laid out at
        // its measured size, so it has a size to draw at.
        window.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        int[] at = new int[2];
        offer.getLocationInWindow(at);
        // The default-background button fills its rounded box: its middle row differs from the dialog around it.
        int inside = shot.getPixel(at[0] + 4, at[1] + offer.getHeight() / 2);
        // The outside sample sits 30 px left of the button, clamped to column 0 when the button is
        // nearer the edge than that.
        int outside = shot.getPixel(Math.max(0, at[0] - 30), at[1] + offer.getHeight() / 2);
        assertTrue("the button draws its background", inside != outside);
        boolean label = false;
        // Every second pixel across the middle row is scanned, and any pixel differing from the
        // inside sample counts as label.
        for (int x = at[0]; x < at[0] + offer.getWidth(); x += 2) {
            label |= shot.getPixel(x, at[1] + offer.getHeight() / 2) != inside;
        }
        assertTrue("the button's label draws", label);
    }
}
