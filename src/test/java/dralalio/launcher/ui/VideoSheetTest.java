package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.core.FragmentClickListener;
import app.core.SelectionSheetScreen;
import dralalio.launcher.R;

/** The icon pack picker's "About these icons" opens the generated styles' explanation, whose video plays in its player overlay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoSheetTest {

    @Test
    public void theExplanationSheetPlaysItsVideo() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        new FragmentClickListener(null, 1).onClick(home.findViewById(R.id.home_recycler_view));
        TileTests.settle(home);
        RecyclerView picker = ((SelectionSheetScreen) home.sheet).contentView.findViewById(R.id.recycler_view);
        picker.getChildAt(0).performClick();
        TileTests.settle(home);

        ViewGroup sheet = ((SelectionSheetScreen) home.sheet).contentView;
        assertEquals("About these icons", ((android.widget.TextView) sheet.findViewById(android.R.id.title)).getText().toString());
        SurfaceView surface = sheet.findViewById(R.id.surface_view);
        // The overlay's player draws on the row's surface: it listens for the surface's holder.
        assertFalse(shadowOf(surface).getFakeSurfaceHolder().getCallbacks().isEmpty());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.animation_view).getVisibility());
    }

    /** The video's address can't be reached: the overlay shows the error, and the loading animation fades out. */
    @Test
    public void anUnreachableVideoShowsItsErrorWithoutTheLoadingAnimation() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        new FragmentClickListener(null, 1).onClick(home.findViewById(R.id.home_recycler_view));
        TileTests.settle(home);
        ((RecyclerView) ((SelectionSheetScreen) home.sheet).contentView.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        TileTests.settle(home);
        ViewGroup sheet = ((SelectionSheetScreen) home.sheet).contentView;
        TextView error = sheet.findViewById(R.id.error_content_text_view);
        // The player tries the address again a few times, seconds apart, before it fails.
        for (int i = 0; i < 500 && error.getText().length() == 0; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("ERROR_CODE_IO_NETWORK_CONNECTION_FAILED", error.getText().toString());
        assertEquals(1f, sheet.findViewById(R.id.error_title_text_view).getAlpha(), 0f);
        assertEquals(0f, sheet.findViewById(R.id.animation_view).getAlpha(), 0f);
    }
}
