/*
 * Starts home with only the alphabet tip due and checks the tip's message and that the scrollbar
 * draws no letters. It then presses the tip's positive button and checks that the bar draws the
 * initials of the installed apps. Finally a finger tap on the bar must clear them. drawnTexts
 * reads what the bar shows by drawing it onto a canvas that records each drawText call instead of
 * painting.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import dralalio.launcher.R;

/** The alphabet tip's "Show me how" shows the scrollbar's tutorial until a finger touches the bar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ScrollbarTutorialTest.AlphabetTipDue.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrollbarTutorialTest {

    /** A returning user with apps under A, C and M who has seen every tip but the alphabet one (bit 1048576). */
    public static class AlphabetTipDue extends FastScrollerTest.ThreeLetters {
        @Override
        public void onCreate() {
            // ~ sets every flag bit except the alphabet one, so that tip alone is still due;
            // commit writes synchronously, before the start reads the flags.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putLong("dralalio.launcher.key.ONBOARDING_FLAGS", ~1048576L).commit();
            super.onCreate();
        }
    }

    @Test
    public void showMeHowShowsTheLettersUntilTheBarIsTouched() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        View bar = home.findViewById(R.id.scrollbar_view);
        // The tip is shown during the start, so it is the latest dialog.
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.right_alphabet_onboarding_message), ((TextView) tip.findViewById(android.R.id.message)).getText().toString());
        // Before the tutorial the bar draws no text at all.
        assertEquals(Arrays.asList(), drawnTexts(bar));

        // The tutorial animates until the bar is touched: frames then come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        // The positive button is the tip's "Show me how".
        tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With the choreographer paused, 500 ms of looper time drives the tutorial's frames far
        // enough to draw its letters.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("A", "C", "M"), drawnTexts(bar));

        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // The tap lands at the bar's vertical middle in window coordinates, at the x that
        // FastScrollerTest uses for a finger on the bar.
        HomeScreenStart.fingerTap(home.getWindow().getDecorView(), FastScrollerTest.fingerX(bar), at[1] + bar.getHeight() / 2f);
        // Two seconds gives the tutorial time to end after the touch.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(drawnTexts(bar).toString(), drawnTexts(bar).isEmpty());
    }

    /** The texts the bar draws. */
    private static List<String> drawnTexts(View bar) {
        List<String> texts = new ArrayList<>();
        // Only the drawText(String, float, float, Paint) overload is overridden, so text drawn
        // through any other overload is not recorded.
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }
}
